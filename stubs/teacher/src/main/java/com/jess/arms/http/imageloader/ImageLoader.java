/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members the teacher
 * program calls, written from its calls.
 */
package com.jess.arms.http.imageloader;

/** The image loader the components hand out; the program loads no image through it. */
public class ImageLoader {
}
