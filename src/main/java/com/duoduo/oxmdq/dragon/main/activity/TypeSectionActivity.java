/*
 * Asks the server for the sections, then builds one materiel page per section key and ties the tab
 * bar to the pager.
 */
package com.duoduo.oxmdq.dragon.main.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.activity.listener.TypeSectionTitleAdapter;
import app.client.core.model.ShopItem;
import app.client.core.net.Api;
import app.core.view.indicator.NavigatorView;

import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.fragment.MaterielFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * All sections as tabs, each over its materiel page.
 */
public class TypeSectionActivity extends BaseActivity {

    public ViewPager mPager;
    /**
     * Empty until the section list arrives, so getSections returns an empty list before then.
     */
    private List<ShopItem> sections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_type);
        mPager = findViewById(R.id.pager);
        NavigatorView tabs = findViewById(R.id.tabs);
        tabs.setBackgroundResource(R.color.colorBar);
        Api.list("sections", ShopItem.class, list -> {
            // A null answer leaves the pager and tabs without adapters.
            if (list == null) return;
            // sections is replaced before the adapters are set, so getSections lists the sections
            // in the same order as the pages built from their keys.
            sections = list;
            List<String> keys = new ArrayList<>();
            for (ShopItem section : list) keys.add(section.k);
            mPager.setAdapter(MaterielFragment.pages(getSupportFragmentManager(), keys));
            tabs.setAdapter(new TypeSectionTitleAdapter(this), mPager);
        });
    }

    public static List getSections(TypeSectionActivity activity) {
        return activity.sections;
    }
}
