// Stand-in for otto's Bus under the shrunk name of a release build: hands on to the served
// com.squareup.otto.Bus; c(event) posts. It takes posts from any thread.
package com.squareup.a;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class b extends Bus {

    public b() {
        super(ThreadEnforcer.ANY);
    }

    /** post */
    public void c(Object event) {
        post(event);
    }
}
