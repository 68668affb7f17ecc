/*
 * Helpers shared by the window tests: short database calls through Connect, reflective reads of a
 * window's private fields, and event-thread actions that imitate typing, mouse events and clicks.
 * A press that may open a modal dialog goes through click, which queues it, so the test thread
 * stays free to answer the dialog with answer. idle then waits until the event thread has finished
 * that work.
 */
package Inventory;

import Classes.Connect;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the windows as a user would: their own listeners, with the dialogs answered here. */
class Gui {

    static Connection db() throws Exception {
        return new Connect().getConnection();
    }

    /**
     * Reads the first column of the first row, so the SQL should be a one-row count with a single
     * string parameter.
     */
    static int count(String sql, String value) throws Exception {
        try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
            st.setString(1, value);
            ResultSet rs = st.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
    }

    static void update(String sql, String value) throws Exception {
        try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
            st.setString(1, value);
            st.executeUpdate();
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) throws Exception {
        // Walks up from the runtime class, so fields declared in a superclass are found too, such
        // as CreateNewLaundCat's fields on a NewLaunProduct.
        for (Class<?> k = owner.getClass(); ; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // Past the topmost class the lookup gives up and rethrows the last
                // NoSuchFieldException.
                if (k.getSuperclass() == null) throw e;
            }
        }
    }

    /** Sets the text and fires the field's key-release listeners, as typing does. */
    static void type(JTextField field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            field.setText(text);
            for (KeyListener l : field.getKeyListeners()) {
                // Only keyReleased is called, with an undefined key code and character, so
                // listeners see that a key was released but not which one.
                l.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
            }
        });
    }

    static void mouse(Component c, int id) throws Exception {
        // Dispatched at point (1,1) with a click count of 1 and no modifiers.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
                new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /** Clicks later on the event thread, so that the test can answer the dialogs it opens. */
    static void click(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Waits for the open message or question, answers it, and returns "title: message". */
    static String answer(int option) throws Exception {
        // Polls up to 100 times at 100 ms intervals, about ten seconds in all, before failing.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JDialog d = (JDialog) w;
                    // JOptionPane's own dialogs hold the pane as the content pane's first
                    // component, and setting its value closes the dialog with that answer.
                    JOptionPane pane = (JOptionPane) d.getContentPane().getComponent(0);
                    SwingUtilities.invokeAndWait(() -> pane.setValue(option));
                    return d.getTitle() + ": " + pane.getMessage();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog was shown");
    }

    /** Returns once the event thread has finished what the last click started. */
    static void idle() throws Exception {
        // An empty task queued behind the pending ones returns only after they have run.
        SwingUtilities.invokeAndWait(() -> { });
    }

    static int indexOf(JComboBox<?> box, String name) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (String.valueOf(box.getItemAt(i)).equals(name)) return i;
        }
        // Returns -1 when no item's text equals name.
        return -1;
    }

    static boolean lists(JComboBox<?> box, String name) {
        return indexOf(box, name) >= 0;
    }
}
