/*
 * Builds its whole screen in code: a ListView with one title header and one plain text row per
 * item.
 */
package com.enn.worktreasure.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker for a worker or a project: shows the "title" extra above the name of each item of the
 * "data" JSON array. A tap returns RESULT_OK with "data" set to the tapped item's JSON.
 */
public class SelectUserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If parsing yields null, the loop guard leaves names empty and the list shows only the
        // title.
        JSONArray items = JSON.parseArray(getIntent().getStringExtra("data"));
        List<String> names = new ArrayList<>();
        for (int i = 0; items != null && i < items.size(); i++) {
            // Only the name is shown; each full object stays in items so the result can carry all
            // of it.
            names.add(items.getJSONObject(i).getString("name"));
        }
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        ListView listView = new ListView(this);
        // Passing false for isSelectable keeps taps on the title away from the click listener, so
        // position - 1 never drops below 0.
        listView.addHeaderView(title, null, false);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Position 0 is the title header, so item i sits at position i + 1.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("data", items.getJSONObject(position - 1).toJSONString()));
            finish();
        });
        setContentView(listView);
    }
}
