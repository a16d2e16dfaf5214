/*
 * Runs the host end to end and checks what it prints: the init message first, then one verdict for
 * each offered item.
 */
package com.dalvaren.smarthoppers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import host.ExampleHost;

class SmartHoppersTest {
    @Test
    void startsAndFiltersHoppers() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream print = new PrintStream(out, true);
        System.setOut(print);
        System.setErr(print);
        // The first argument fills the frame; iron, gold and dirt are then offered in turn.
        ExampleHost.main(new String[] {"iron", "iron", "gold", "dirt"});
        assertEquals("[main] INFO smart_hoppers - Smart Hoppers initialized!\n"
                + "iron goes in\ngold is refused\ndirt is refused\n", out.toString());
    }
}
