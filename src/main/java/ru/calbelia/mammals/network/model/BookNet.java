/*
 * Holds one record parsed by Gson from a network response: layout numbers for a button's text,
 * image and icon, colour strings, resource URLs and local paths, two timestamps and twelve long
 * ids. Gson fills the private fields directly by reflection, so the accessors play no part in
 * parsing, and no accessor validates or converts anything. A key missing from the JSON leaves 0
 * for numbers and null for strings, which cannot be told apart from an explicit 0 or null sent by
 * the server.
 */
package ru.calbelia.mammals.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookNet {

    /**
     * A long, so ids beyond the int range are kept intact.
     */
    @Expose private long id;
    /**
     * Null when the key is absent; nothing here trims or limits its length.
     */
    @Expose private String shortText;
    /**
     * Text margins are copied as plain ints from the JSON, and no unit conversion happens in this
     * class.
     */
    @Expose private int buttonTextMarginLeft;
    @Expose private int buttonTextMarginRight;
    @Expose private int buttonTextMarginTop;
    @Expose private int buttonTextMarginBottom;
    @Expose private int buttonTextFontSize;
    /**
     * Both text colours arrive as strings, unlike buttonColor, which is an int. A reader must
     * parse them, and a malformed string is stored unchanged.
     */
    @Expose private String buttonTextFontColor;
    @Expose private String buttonTextLinkColor;
    /**
     * Gravity, style and multi-line values stay raw ints; this class maps none of them to platform
     * constants.
     */
    @Expose private int buttonTextGravity;
    @Expose private int buttonTextStyle;
    @Expose private int buttonTextMultiLine;
    /**
     * The image fields hold margins, size, scale type and gravity; a missing width or height key
     * leaves 0.
     */
    @Expose private int buttonImageMarginLeft;
    @Expose private int buttonImageMarginRight;
    @Expose private int buttonImageMarginTop;
    @Expose private int buttonImageMarginBottom;
    @Expose private int buttonImageWidth;
    @Expose private int buttonImageHeight;
    @Expose private int buttonImageScaleType;
    @Expose private int buttonImageGravity;
    /**
     * A plain int with no range check, so negative or very large values are kept.
     */
    @Expose private int buttonImageZoom;
    /**
     * The icon fields match the image fields name for name, except that there is no zoom.
     */
    @Expose private int buttonIconMarginLeft;
    @Expose private int buttonIconMarginRight;
    @Expose private int buttonIconMarginTop;
    @Expose private int buttonIconMarginBottom;
    @Expose private int buttonIconWidth;
    @Expose private int buttonIconHeight;
    @Expose private int buttonIconScaleType;
    @Expose private int buttonIconGravity;
    /**
     * This class attaches no meaning to element and button type values and accepts any int.
     */
    @Expose private int elementType;
    @Expose private int buttonType;
    /**
     * Ordering key as supplied; duplicates and gaps are neither detected nor corrected.
     */
    @Expose private int order;
    /**
     * The explicit name equals the field name, so it changes nothing now, but it keeps the JSON
     * key fixed if the field is renamed.
     */
    @SerializedName("selected")
    @Expose private int selected;
    /**
     * Size, margins and padding for the button as a whole, separate from the text, image and icon
     * margins above.
     */
    @Expose private int buttonSizeWidth;
    @Expose private int buttonSizeHeight;
    @Expose private int buttonMarginLeft;
    @Expose private int buttonMarginRight;
    @Expose private int buttonMarginTop;
    @Expose private int buttonMarginBottom;
    @Expose private int buttonPaddingLeft;
    @Expose private int buttonPaddingRight;
    @Expose private int buttonPaddingTop;
    @Expose private int buttonPaddingBottom;
    /**
     * Background type, colour and size are raw ints with no range check.
     */
    @Expose private int backgroundType;
    @Expose private int buttonColor;
    @Expose private int buttonSize;
    /**
     * Null when absent; its format is not checked.
     */
    @Expose private String deepLink;
    /**
     * Each resource has a URL field and a path field. Both are stored as given and either may be
     * null, so readers must handle a missing one.
     */
    @Expose private String textURL;
    @Expose private String textPath;
    @Expose private String imageURL;
    @Expose private String imagePath;
    @Expose private String soundURL;
    @Expose private String soundPath;
    @Expose private String iconURL;
    @Expose private String iconPath;
    /**
     * Maps the JSON key created_at to this camel-case field. The value stays a string, so no date
     * parsing or time zone handling happens during deserialisation.
     */
    @SerializedName("created_at")
    @Expose private String createdAt;
    /**
     * Same mapping as createdAt, for the key updated_at.
     */
    @SerializedName("updated_at")
    @Expose private String updatedAt;

    /**
     * Twelve ids, each parsed on its own; the class neither requires any of them nor limits how
     * many are non-zero.
     */
    @Expose private long cardId;
    @Expose private long specId;
    @Expose private long searchId;
    @Expose private long atlasId;
    @Expose private long systemId;
    @Expose private long quizId;
    @Expose private long guideId;
    @Expose private long infoId;
    @Expose private long homeId;
    @Expose private long settingId;
    @Expose private long aboutId;
    @Expose private long saleId;


    /**
     * Getters return the stored value as is, including null for absent strings.
     */
    public long getId() {
        return id;
    }

    /**
     * Setters assign directly with no checks; changing a field's type means updating its getter
     * and setter by hand.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public int getButtonTextMarginLeft() {
        return buttonTextMarginLeft;
    }

    public void setButtonTextMarginLeft(int buttonTextMarginLeft) {
        this.buttonTextMarginLeft = buttonTextMarginLeft;
    }

    public int getButtonTextMarginRight() {
        return buttonTextMarginRight;
    }

    public void setButtonTextMarginRight(int buttonTextMarginRight) {
        this.buttonTextMarginRight = buttonTextMarginRight;
    }

    public int getButtonTextMarginTop() {
        return buttonTextMarginTop;
    }

    public void setButtonTextMarginTop(int buttonTextMarginTop) {
        this.buttonTextMarginTop = buttonTextMarginTop;
    }

    public int getButtonTextMarginBottom() {
        return buttonTextMarginBottom;
    }

    public void setButtonTextMarginBottom(int buttonTextMarginBottom) {
        this.buttonTextMarginBottom = buttonTextMarginBottom;
    }

    public int getButtonTextFontSize() {
        return buttonTextFontSize;
    }

    public void setButtonTextFontSize(int buttonTextFontSize) {
        this.buttonTextFontSize = buttonTextFontSize;
    }

    public String getButtonTextFontColor() {
        return buttonTextFontColor;
    }

    /**
     * Accepts any string, including null or text that is not a colour.
     */
    public void setButtonTextFontColor(String buttonTextFontColor) {
        this.buttonTextFontColor = buttonTextFontColor;
    }

    public String getButtonTextLinkColor() {
        return buttonTextLinkColor;
    }

    public void setButtonTextLinkColor(String buttonTextLinkColor) {
        this.buttonTextLinkColor = buttonTextLinkColor;
    }

    public int getButtonTextGravity() {
        return buttonTextGravity;
    }

    public void setButtonTextGravity(int buttonTextGravity) {
        this.buttonTextGravity = buttonTextGravity;
    }

    public int getButtonTextStyle() {
        return buttonTextStyle;
    }

    public void setButtonTextStyle(int buttonTextStyle) {
        this.buttonTextStyle = buttonTextStyle;
    }

    /**
     * Returns the raw int, not a boolean; callers choose how to read it.
     */
    public int getButtonTextMultiLine() {
        return buttonTextMultiLine;
    }

    public void setButtonTextMultiLine(int buttonTextMultiLine) {
        this.buttonTextMultiLine = buttonTextMultiLine;
    }

    public int getButtonImageMarginLeft() {
        return buttonImageMarginLeft;
    }

    public void setButtonImageMarginLeft(int buttonImageMarginLeft) {
        this.buttonImageMarginLeft = buttonImageMarginLeft;
    }

    public int getButtonImageMarginRight() {
        return buttonImageMarginRight;
    }

    public void setButtonImageMarginRight(int buttonImageMarginRight) {
        this.buttonImageMarginRight = buttonImageMarginRight;
    }

    public int getButtonImageMarginTop() {
        return buttonImageMarginTop;
    }

    public void setButtonImageMarginTop(int buttonImageMarginTop) {
        this.buttonImageMarginTop = buttonImageMarginTop;
    }

    public int getButtonImageMarginBottom() {
        return buttonImageMarginBottom;
    }

    public void setButtonImageMarginBottom(int buttonImageMarginBottom) {
        this.buttonImageMarginBottom = buttonImageMarginBottom;
    }

    public int getButtonImageWidth() {
        return buttonImageWidth;
    }

    public void setButtonImageWidth(int buttonImageWidth) {
        this.buttonImageWidth = buttonImageWidth;
    }

    public int getButtonImageHeight() {
        return buttonImageHeight;
    }

    public void setButtonImageHeight(int buttonImageHeight) {
        this.buttonImageHeight = buttonImageHeight;
    }

    public int getButtonImageScaleType() {
        return buttonImageScaleType;
    }

    public void setButtonImageScaleType(int buttonImageScaleType) {
        this.buttonImageScaleType = buttonImageScaleType;
    }

    public int getButtonImageGravity() {
        return buttonImageGravity;
    }

    public void setButtonImageGravity(int buttonImageGravity) {
        this.buttonImageGravity = buttonImageGravity;
    }

    public int getButtonImageZoom() {
        return buttonImageZoom;
    }

    /**
     * No bounds are applied, so zero or negative zoom is stored.
     */
    public void setButtonImageZoom(int buttonImageZoom) {
        this.buttonImageZoom = buttonImageZoom;
    }

    public int getButtonIconMarginLeft() {
        return buttonIconMarginLeft;
    }

    public void setButtonIconMarginLeft(int buttonIconMarginLeft) {
        this.buttonIconMarginLeft = buttonIconMarginLeft;
    }

    public int getButtonIconMarginRight() {
        return buttonIconMarginRight;
    }

    public void setButtonIconMarginRight(int buttonIconMarginRight) {
        this.buttonIconMarginRight = buttonIconMarginRight;
    }

    public int getButtonIconMarginTop() {
        return buttonIconMarginTop;
    }

    public void setButtonIconMarginTop(int buttonIconMarginTop) {
        this.buttonIconMarginTop = buttonIconMarginTop;
    }

    public int getButtonIconMarginBottom() {
        return buttonIconMarginBottom;
    }

    public void setButtonIconMarginBottom(int buttonIconMarginBottom) {
        this.buttonIconMarginBottom = buttonIconMarginBottom;
    }

    public int getButtonIconWidth() {
        return buttonIconWidth;
    }

    public void setButtonIconWidth(int buttonIconWidth) {
        this.buttonIconWidth = buttonIconWidth;
    }

    public int getButtonIconHeight() {
        return buttonIconHeight;
    }

    public void setButtonIconHeight(int buttonIconHeight) {
        this.buttonIconHeight = buttonIconHeight;
    }

    public int getButtonIconScaleType() {
        return buttonIconScaleType;
    }

    public void setButtonIconScaleType(int buttonIconScaleType) {
        this.buttonIconScaleType = buttonIconScaleType;
    }

    public int getButtonIconGravity() {
        return buttonIconGravity;
    }

    public void setButtonIconGravity(int buttonIconGravity) {
        this.buttonIconGravity = buttonIconGravity;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * Returns the value as received; any sorting is left to the caller.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the raw int, so a caller testing for truth must pick its own rule, such as non-zero.
     */
    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getButtonSizeWidth() {
        return buttonSizeWidth;
    }

    public void setButtonSizeWidth(int buttonSizeWidth) {
        this.buttonSizeWidth = buttonSizeWidth;
    }

    public int getButtonSizeHeight() {
        return buttonSizeHeight;
    }

    public void setButtonSizeHeight(int buttonSizeHeight) {
        this.buttonSizeHeight = buttonSizeHeight;
    }

    public int getButtonMarginLeft() {
        return buttonMarginLeft;
    }

    public void setButtonMarginLeft(int buttonMarginLeft) {
        this.buttonMarginLeft = buttonMarginLeft;
    }

    public int getButtonMarginRight() {
        return buttonMarginRight;
    }

    public void setButtonMarginRight(int buttonMarginRight) {
        this.buttonMarginRight = buttonMarginRight;
    }

    public int getButtonMarginTop() {
        return buttonMarginTop;
    }

    public void setButtonMarginTop(int buttonMarginTop) {
        this.buttonMarginTop = buttonMarginTop;
    }

    public int getButtonMarginBottom() {
        return buttonMarginBottom;
    }

    public void setButtonMarginBottom(int buttonMarginBottom) {
        this.buttonMarginBottom = buttonMarginBottom;
    }

    public int getButtonPaddingLeft() {
        return buttonPaddingLeft;
    }

    public void setButtonPaddingLeft(int buttonPaddingLeft) {
        this.buttonPaddingLeft = buttonPaddingLeft;
    }

    public int getButtonPaddingRight() {
        return buttonPaddingRight;
    }

    public void setButtonPaddingRight(int buttonPaddingRight) {
        this.buttonPaddingRight = buttonPaddingRight;
    }

    public int getButtonPaddingTop() {
        return buttonPaddingTop;
    }

    public void setButtonPaddingTop(int buttonPaddingTop) {
        this.buttonPaddingTop = buttonPaddingTop;
    }

    public int getButtonPaddingBottom() {
        return buttonPaddingBottom;
    }

    public void setButtonPaddingBottom(int buttonPaddingBottom) {
        this.buttonPaddingBottom = buttonPaddingBottom;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    /**
     * An int here, while the text colours are strings, so the two kinds of colour are read
     * differently.
     */
    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Stored without validation; passing null clears it.
     */
    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getTextURL() {
        return textURL;
    }

    public void setTextURL(String textURL) {
        this.textURL = textURL;
    }

    public String getTextPath() {
        return textPath;
    }

    public void setTextPath(String textPath) {
        this.textPath = textPath;
    }

    /**
     * May be null when the key was absent, and no URL format is checked.
     */
    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSoundURL() {
        return soundURL;
    }

    public void setSoundURL(String soundURL) {
        this.soundURL = soundURL;
    }

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Stored verbatim, so a change of date format in the JSON passes straight through.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getCardId() {
        return cardId;
    }

    /**
     * 0 is accepted and matches the value left when the key is missing.
     */
    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public long getSearchId() {
        return searchId;
    }

    public void setSearchId(long searchId) {
        this.searchId = searchId;
    }

    public long getAtlasId() {
        return atlasId;
    }

    public void setAtlasId(long atlasId) {
        this.atlasId = atlasId;
    }

    public long getSystemId() {
        return systemId;
    }

    public void setSystemId(long systemId) {
        this.systemId = systemId;
    }

    public long getQuizId() {
        return quizId;
    }

    public void setQuizId(long quizId) {
        this.quizId = quizId;
    }

    public long getGuideId() {
        return guideId;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    /**
     * Returns 0 both when the key was absent and when the server sent 0.
     */
    public long getSettingId() {
        return settingId;
    }

    public void setSettingId(long settingId) {
        this.settingId = settingId;
    }

    public long getAboutId() {
        return aboutId;
    }

    public void setAboutId(long aboutId) {
        this.aboutId = aboutId;
    }

    public long getSaleId() {
        return saleId;
    }

    /**
     * Assigns directly like every setter here; the value is only sent back to the server if this
     * object is serialised again.
     */
    public void setSaleId(long saleId) {
        this.saleId = saleId;
    }

}
