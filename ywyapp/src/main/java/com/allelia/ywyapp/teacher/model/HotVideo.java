package com.allelia.ywyapp.teacher.model;

/**
 * A video of the raise home page's "hot" grid: the same as a video of a list.
 */
public class HotVideo extends VideoList {
}
