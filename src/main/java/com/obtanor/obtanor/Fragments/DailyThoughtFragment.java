/*
 * Inflates the daily thought layout and binds its title, subject and web view with ButterKnife.
 * The shown code sets no text or page on them, so they display whatever the layout itself holds.
 */
package com.obtanor.obtanor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.obtanor.R;

/**
 * The thought of the day: title, subject and text. Only its binding names it; nothing opens it.
 */
public class DailyThoughtFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_thought, container, false);
        // Binding must follow inflation, because the views are looked up inside this inflated
        // view.
        ButterKnife.bind(this, view);
        return view;
    }
}
