package com.galvaza.teacher.app;

import android.app.Application;

/**
 * The teacher program's Application.
 */
public class TeacherApplication extends Application {
}
