package com.jaltanex.wowcabsdriver.scalablevideoview;

/**
 * How ScalableVideoView fits the video into itself. CENTER_CROP fills the view, keeps the
 * video's proportions and cuts off what overflows, evenly on both sides.
 */
public enum ScalableType {
    CENTER_CROP
}
