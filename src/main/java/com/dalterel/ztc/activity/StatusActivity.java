package com.dalterel.ztc.activity;

import android.support.v7.app.AppCompatActivity;

public class StatusActivity extends AppCompatActivity {
}
