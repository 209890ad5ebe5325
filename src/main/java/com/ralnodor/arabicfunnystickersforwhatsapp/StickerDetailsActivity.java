package com.ralnodor.arabicfunnystickersforwhatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * A pack's screen: every sticker of assets/<pageno>/ in a grid, titled "pagename", on the "bg"-th
 * (1 to 6) background colour.
 */
public class StickerDetailsActivity extends Activity {
    /**
     * bg must be 1 to 6, since the colour is read at index bg - 1.
     */
    private static final int[] BACKGROUNDS = {
            0xFFFFCDD2, 0xFFC8E6C9, 0xFFBBDEFB, 0xFFFFF9C4, 0xFFE1BEE7, 0xFFFFE0B2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageNo = getIntent().getStringExtra("pageno");
        setTitle(getIntent().getStringExtra("pagename"));
        String[] files;
        try {
            files = getAssets().list(pageNo);
        } catch (IOException e) {
            files = new String[0];
        }
        RecyclerView grid = new RecyclerView(this);
        // A missing "bg" extra falls back to 1, the first colour. For example, bg 3 gives index 2,
        // which is 0xFFBBDEFB.
        grid.setBackgroundColor(BACKGROUNDS[getIntent().getIntExtra("bg", 1) - 1]);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new StickersAdapter(pageNo, files));
        setContentView(grid);
    }

    static class StickersAdapter extends RecyclerView.Adapter<StickerViewHolder> {
        private final String pageNo;
        private final String[] files;

        StickersAdapter(String pageNo, String[] files) {
            this.pageNo = pageNo;
            this.files = files;
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return new StickerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sticker_item, parent, false));
        }

        @Override
        public void onBindViewHolder(StickerViewHolder holder, int position) {
            holder.preview.setImageURI("asset:///" + pageNo + "/" + files[position]);
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }
}
