/*
 * Lets the user choose the place of an environment condition. onCreate builds the list first, then
 * creates the presenter and calls loadPlaces. The presenter answers through updatePlaceList for
 * the cities and setLocationCityName for the current location. Both the location row and a tapped
 * list item hand the chosen PlaceFacadeBean to choosePlace.
 */
package com.syteno.stencil.activity.scene;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.PlaceAdapter;
import com.syteno.stencil.bean.PlaceFacadeBean;
import com.syteno.stencil.view.scene.IPlaceChooseView;

import java.util.List;

import unnamed.PlaceChoosePresenter;

/**
 * The place of an environment condition: the current city on top, the country's cities below.
 */
public class PlaceChooseActivity extends BaseActivity implements IPlaceChooseView, PlaceAdapter.OnItemClickListener {
    private PlaceChoosePresenter mPresenter;
    private PlaceAdapter mAdapter;
    private TextView mLocation;
    /**
     * Stays null until setLocationCityName runs, so a tap on the location row before then hands
     * null to choosePlace. That method is also what makes the row visible.
     */
    private PlaceFacadeBean mLocationPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_choose);
        setTitle(getString(R.string.scene_choose_place));
        setDisplayHomeAsUpEnabled();
        mLocation = (TextView) findViewById(R.id.tv_location);
        mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.choosePlace(mLocationPlace);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_choose);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PlaceAdapter(this);
        // setmOnItemClickListener is the adapter's method name as written. This activity receives
        // the clicks through onItemClick.
        mAdapter.setmOnItemClickListener(this);
        list.setAdapter(mAdapter);
        // Created only after the adapter is attached, so the list is ready whenever loadPlaces
        // answers.
        mPresenter = new PlaceChoosePresenter(this, this);
        mPresenter.loadPlaces();
    }

    @Override
    protected String getPageName() {
        return "PlaceChooseActivity";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onItemClick(PlaceFacadeBean placeFacadeBean) {
        mPresenter.choosePlace(placeFacadeBean);
    }

    @Override
    public void setLocationCityName(PlaceFacadeBean mLocationPlace) {
        this.mLocationPlace = mLocationPlace;
        // The scene_location string is formatted with the city name.
        mLocation.setText(getString(R.string.scene_location, mLocationPlace.getCity()));
        mLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePlaceList(List<PlaceFacadeBean> list) {
        mAdapter.setData(list);
    }
}
