/*
 * Checks cancelling steps and passing values along one flow and across flows onto the event
 * dispatch thread.
 */
package cn.ixverel.flow;

import java.util.concurrent.*;

public class FlowTest {

    public void testJobs() throws Exception {
        CompletableFuture<String> end = new CompletableFuture<>();
        Flow other = new Flow(), flow = new Flow();
        other.io((f, last, args) -> end.join()).removeAll();
        flow.io("load", (f, last, args) -> end.join()).remove("load");
        // Here 1 travels via args[0] into last, then the restarted chain of other completes end
        // with "1true".
        flow.io((f, last, args) -> args[0], 1).main((f, last, args) -> other.main((g, none, rest) ->
                end.complete(last + "" + java.awt.EventQueue.isDispatchThread())));
        assert end.get(5, TimeUnit.SECONDS).equals("1true");
    }
}
