/*
 * fetchData runs once per fragment instance, from whichever of onViewCreated and
 * setUserVisibleHint comes last to make both conditions true; both go through prepareFetchData.
 */
package com.example.intelligentlearning.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment in a pager that loads its data the first time it is both visible and has its view.
 */
public abstract class LazyFragment extends BaseNetFragment {
    protected boolean isVisibleToUser;
    private boolean isViewCreated;
    private boolean isDataFetched;

    public abstract void fetchData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // The hint may have been set before the view existed, when no fetch could start, so it is
        // read again here.
        isVisibleToUser = getUserVisibleHint();
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    private void prepareFetchData() {
        if (isVisibleToUser && isViewCreated && !isDataFetched) {
            // Set before fetchData and never reset, so later visibility changes do not load again.
            isDataFetched = true;
            fetchData();
        }
    }
}
