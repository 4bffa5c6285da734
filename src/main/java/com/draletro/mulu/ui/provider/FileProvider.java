/*
 * Subclasses the support library FileProvider without adding any members.
 */
package com.draletro.mulu.ui.provider;

public class FileProvider extends android.support.v4.content.FileProvider {
}
