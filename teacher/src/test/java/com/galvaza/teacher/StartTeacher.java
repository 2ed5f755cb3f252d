package com.galvaza.teacher;

import com.galvaza.teacher.mvp.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.host.Host;
import stub.server.StubServer;

/**
 * Starts the teacher program as the launcher does, against the stand-in server, and shows where
 * it got: the texts on the screen, and target/teacher-start.png. Run it with the README's start
 * command; -Dstart.millis sets how long the program runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTeacher {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Host host = Host.start(LaunchActivity.class).run(Long.getLong("start.millis", 5000));
        host.print().png(new File("target/teacher-start.png"));
    }
}
