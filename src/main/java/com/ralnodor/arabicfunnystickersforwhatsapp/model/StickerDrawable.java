/*
 * A BitmapDrawable made from a bitmap alone, with no Resources passed to the base class.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp.model;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Draws a pack's card image.
 */
public class StickerDrawable extends BitmapDrawable {
    public StickerDrawable(Bitmap bitmap) {
        super(null, bitmap);
    }
}
