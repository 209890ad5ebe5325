/*
 * An immutable pack record that MainActivity builds once per pack name; its fields are final and
 * it has getters only.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.model;

/**
 * A sticker pack: its name, its number (its stickers are in assets/<pageNumber>/) and the file there
 * that its card shows, or null when the folder holds none.
 */
public class StickerItem {
    private final String name;
    /**
     * The number is 1-based: the pack at names[i] has number i + 1, which is also its asset folder
     * name.
     */
    private final int pageNumber;
    private final String imageFile;

    public StickerItem(String name, int pageNumber, String imageFile) {
        this.name = name;
        this.pageNumber = pageNumber;
        this.imageFile = imageFile;
    }

    public String getName() {
        return name;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getImageFile() {
        return imageFile;
    }
}
