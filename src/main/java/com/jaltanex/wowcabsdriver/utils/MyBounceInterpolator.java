package com.jaltanex.wowcabsdriver.utils;

import android.view.animation.Interpolator;

/**
 * A damped spring: overshoots and settles at 1. A smaller amplitude damps faster, a higher
 * frequency bounces more often.
 */
public class MyBounceInterpolator implements Interpolator {

    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
