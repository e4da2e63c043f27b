/*
 * Adds two mode flags to the button callback, which CButtonType reads when styling buttons.
 */
package ru.calbelia.mammals.view.book.adapter;

public interface CButtonCallback extends BButtonCallback {

	boolean isHome();
	boolean isSpec();

}
