/*
 * Maps a running count of finished steps onto one slice of a progress bar, so successive phases
 * can each fill their own range. setInit must come before update in each phase, because it resets
 * the count.
 */
package ru.calbelia.mammals.view.common;

import android.widget.ProgressBar;

/**
 * Moves a ProgressBar (0 to 100) from start to start + span percent as the steps reach total.
 * ProgressBar takes progress from any thread.
 */
public class BaseProgress {

	private final ProgressBar bar;
	private float total;
	private int span;
	private int start;
	private int steps;

	public BaseProgress(ProgressBar bar) {
		this.bar = bar;
	}

	public void setInit(float total, int span, int start) {
		this.total = total;
		this.span = span;
		this.start = start;
		this.steps = 0;
		bar.setProgress(start);
	}

	public void update(int steps) {
		this.steps += steps;
		// Example: start 20, span 50, total 200 and 100 steps so far give 20 + 25 = 45. Once steps
		// pass total, the value stays at 70.
		bar.setProgress(start + (int) (span * Math.min(this.steps / total, 1.f)));
	}
}
