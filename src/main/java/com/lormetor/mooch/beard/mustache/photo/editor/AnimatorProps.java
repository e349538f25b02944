/*
 * Wraps PropertyValuesHolder.ofFloat for a view's rotation and X and Y translation, so one
 * animator can run all three together; the values are keyframes the property passes through in
 * order.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The view properties that the arc menu's items animate.
 */
class AnimatorProps {
    static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(View.ROTATION, values);
    }

    static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_X, values);
    }

    static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, values);
    }
}
