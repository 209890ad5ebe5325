/*
 * Caches a RecyclerView row's sticker_preview SimpleDraweeView, looked up once when the holder is
 * built so binding code can reuse it.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class StickerViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView preview;

    StickerViewHolder(View itemView) {
        super(itemView);
        preview = itemView.findViewById(R.id.sticker_preview);
    }
}
