/*
 * Holds the views of one item_log row in a RecyclerView: time, country flag and name, star
 * container, expandable content text, this, before and expected values, and a value row.
 * ButterKnife fills the annotated fields when the holder is built, and the getters hand them to
 * the code that fills the row.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemLogHolder extends RecyclerView.ViewHolder {
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.iv_CountryFlag)
	ImageView ivCountryFlag;
	@Bind(R.id.tv_CountryFlagName)
	TextView tvCountryFlagName;
	@Bind(R.id.ll_star_container)
	LinearLayout llStarContainer;
	@Bind(R.id.tv_content)
	ExpandableTextView tvContent;
	@Bind(R.id.tv_value_this)
	TextView tvValueThis;
	@Bind(R.id.tv_value_before)
	TextView tvValueBefore;
	@Bind(R.id.tv_expected)
	TextView tvExpected;
	@Bind(R.id.ll_value)
	LinearLayout llVale;

	public ItemLogHolder(LayoutInflater inflater, ViewGroup parent) {
		// Inflating with attachToRoot false takes layout params from parent but leaves adding the
		// view to the RecyclerView.
		this(inflater.inflate(R.layout.item_log, parent, false));
	}

	public ItemLogHolder(View view) {
		super(view);
		// Binding straight after super(view) means every field is set before any getter can be
		// called.
		ButterKnife.bind(this, view);
	}

	public ExpandableTextView getTvContent() {
		return tvContent;
	}

	public TextView getTvValueThis() {
		return tvValueThis;
	}

	public LinearLayout getLlStarContainer() {
		return llStarContainer;
	}

	public TextView getTvValueBefore() {
		return tvValueBefore;
	}

	public TextView getTvExpected() {
		return tvExpected;
	}


	public TextView getTvCountryFlagName() {
		return tvCountryFlagName;
	}


	public ImageView getIvCountryFlag() {
		return ivCountryFlag;
	}


	public TextView getTvTime() {
		return tvTime;
	}

	public LinearLayout getLlVale() {
		return llVale;
	}
}
