/*
 * Adds nothing to FileProvider; all behaviour comes from the support library class.
 */
package com.elritia.updateapp;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider{
}
