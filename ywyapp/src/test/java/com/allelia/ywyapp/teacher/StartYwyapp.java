package com.allelia.ywyapp.teacher;

import com.allelia.ywyapp.teacher.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.host.Host;
import stub.server.StubServer;

/**
 * Starts the ywyapp program as the launcher does, against the stand-in server, and shows where it
 * got: the texts on the screen, and target/ywyapp-start.png. Run it with the README's start
 * command; -Dstart.millis sets how long the program runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartYwyapp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Host host = Host.start(SplashActivity.class).run(Long.getLong("start.millis", 9000));
        host.print().png(new File("target/ywyapp-start.png"));
    }
}
