/*
 * Contract for swapping a view out, inflating replacements and restoring the original.
 */
package com.zennovik.ysddy.placeholder;

import android.view.View;

public interface ViewReplacer {
    void restore();

    void replace(View view);

    View inflate(int layoutId);
}
