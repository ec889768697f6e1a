/*
 * Swaps whatever occupies the target view's slot in its parent for another view, and can put the
 * target back. The parent, index and layout params are captured lazily on the first replace call,
 * so they reflect where the target sits at that moment.
 */
package com.zennovik.ysddy.placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DefaultViewReplacer implements ViewReplacer {

    private ViewGroup.LayoutParams layoutParams;
    private ViewGroup parentGroup;
    private int childIndex;
    private View currentView;
    private View targetView;

    public DefaultViewReplacer(View targetView) {
        this.targetView = targetView;
    }

    private void captureParentState() {
        layoutParams = targetView.getLayoutParams();
        // Find parent and index
        if (targetView.getParent() != null) {
            parentGroup = (ViewGroup) targetView.getParent();
        } else {
            // If no parent, fall back to the content view
            parentGroup = (ViewGroup) targetView.getRootView().findViewById(android.R.id.content);
        }
        // If the target is not among parentGroup's children, as can happen with the content-view
        // fallback, childIndex keeps its default 0 and that child is the one replaced.
        for (int i = 0, j = parentGroup.getChildCount(); i < j; i++) {
            if (targetView == parentGroup.getChildAt(i)) {
                childIndex = i;
                break;
            }
        }
        // Initialize current replaced view
        currentView = targetView;
    }

    @Override
    public void restore() {
        replace(targetView);
    }

    @Override
    public void replace(View view) {
        if (null == parentGroup) {
            captureParentState();
        }
        currentView = view;
        // Skips the swap when the view already fills the slot, so a second restore leaves the
        // hierarchy unchanged.
        if (parentGroup.getChildAt(childIndex) != view) {
            // For replacing view, firstly remove it from parent
            ViewGroup parent = (ViewGroup) view.getParent();
            // ViewGroup.addView throws if the child still has a parent, so the new view is
            // detached first.
            if (parent != null) {
                parent.removeView(view);
            }
            // Remove current view firstly
            parentGroup.removeViewAt(childIndex);
            // Add view to replace current
            parentGroup.addView(view, childIndex, layoutParams);
        }
    }

    @Override
    public View inflate(int layoutId) {
        // Inflates with a null root, so the view carries no layout params until replace gives it
        // the target's.
        return LayoutInflater.from(targetView.getContext()).inflate(layoutId, null);
    }
}
