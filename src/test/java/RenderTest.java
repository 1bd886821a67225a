/*
 * Tests that running Render.main on a JSON layout file opens a visible 1000 by 1000 frame whose
 * content pane holds one Swing button per entry. Each test renders a layout, reads the components
 * back in order and compares class, label and bounds. The After hook disposes every frame, so the
 * next test's search for a visible frame finds only its own.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class RenderTest {

    private static Component[] render(String path) {
        Render.main(new String[] {path});
        // Takes the first visible frame, which relies on dispose() having cleared frames from
        // earlier tests; the cast assumes that frame is a JFrame.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible()) {
                assertEquals(new Dimension(1000, 1000), f.getSize());
                return ((JFrame) f).getContentPane().getComponents();
            }
        }
        throw new AssertionError("no visible frame");
    }

    private static void check(Component c, Class<?> type, String text, int x, int y, int w, int h) {
        assertEquals(type, c.getClass());
        // The cast to AbstractButton holds for radio buttons, check boxes and plain buttons alike.
        assertEquals(text, ((AbstractButton) c).getText());
        assertEquals(new Rectangle(x, y, w, h), c.getBounds());
    }

    @After
    public void dispose() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    @Test
    public void rendersEachKindAtItsBounds() {
        Component[] c = render("examples/layout.json");
        assertEquals(5, c.length);
        check(c[0], JRadioButton.class, "Small", 10, 10, 100, 30);
        check(c[1], JRadioButton.class, "Large", 10, 50, 100, 30);
        check(c[2], JCheckBox.class, "Bold", 150, 10, 100, 30);
        check(c[3], JCheckBox.class, "Italic", 150, 50, 100, 30);
        check(c[4], JButton.class, "OK", 10, 100, 240, 40);
        Window w = SwingUtilities.getWindowAncestor(c[0]);
        // Sending WINDOW_CLOSING and then checking isDisplayable shows that closing the window
        // disposes it rather than only hiding it.
        w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
        assertFalse(w.isDisplayable());
    }

    @Test
    public void badEntryStopsTheLoopButTheWindowOpens() throws Exception {
        File f = File.createTempFile("layout", ".json");
        f.deleteOnExit();
        // The second entry gives x1 as a bare number, unlike the quoted strings everywhere else.
        Files.writeString(f.toPath(), "[{\"type\":\"check\",\"name\":\"A\",\"x1\":\"1\",\"y1\":\"2\",\"x2\":\"3\",\"y2\":\"4\"},"
                + "{\"type\":\"radio\",\"name\":\"B\",\"x1\":5,\"y1\":\"2\",\"x2\":\"3\",\"y2\":\"4\"},"
                + "{\"type\":\"button\",\"name\":\"C\",\"x1\":\"1\",\"y1\":\"2\",\"x2\":\"3\",\"y2\":\"4\"}]");
        Component[] c = render(f.getPath());
        assertEquals(1, c.length);
        // Bounds come from the two corners: x1=1 and x2=3 give width 2, and y1=2 and y2=4 give
        // height 2; neither later entry adds a component.
        check(c[0], JCheckBox.class, "A", 1, 2, 2, 2);
    }
}
