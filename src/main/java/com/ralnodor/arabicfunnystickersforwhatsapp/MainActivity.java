/*
 * Builds the pack list. For each name in R.array.pack_names it lists the asset folder named by the
 * pack's 1-based number. It keeps that folder's first file, or null, in a StickerItem. It then
 * hands all the items to a StickerAdapter inside a vertical RecyclerView, which becomes the whole
 * content view.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnodor.arabicfunnystickersforwhatsapp.adapter.StickerAdapter;
import com.ralnodor.arabicfunnystickersforwhatsapp.model.StickerItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pack list: one card per name of R.array.pack_names; pack n shows the first file of assets/n/.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.pack_names);
        List<StickerItem> items = new ArrayList<>();
        // page starts at 1, so names[0] reads folder "1". For example, three names read folders 1,
        // 2 and 3.
        for (int page = 1; page <= names.length; page++) {
            String[] files;
            try {
                files = getAssets().list(String.valueOf(page));
            } catch (IOException e) {
                // A folder that cannot be listed is treated as empty, so its card gets a null
                // image file.
                files = new String[0];
            }
            items.add(new StickerItem(names[page - 1], page, files.length > 0 ? files[0] : null));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new StickerAdapter(this, items, this, getTitle().toString()));
        setContentView(list);
    }
}
