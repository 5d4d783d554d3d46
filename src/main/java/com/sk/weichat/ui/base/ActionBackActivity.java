/*
 * Empty abstract AppCompatActivity base class that screens can extend.
 */
package com.sk.weichat.ui.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActionBackActivity extends AppCompatActivity {
}
