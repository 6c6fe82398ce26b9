package com.dalterel.ztc.common;

import android.support.v4.app.Fragment;

public class CommonListFragment extends Fragment {
}
