package com.dalterel.ztc.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
