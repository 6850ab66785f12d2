/*
 * FileProvider subclass with no added behavior; all its logic is inherited.
 */
package com.raltevik.art.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
