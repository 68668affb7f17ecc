/*
 * Tests the two icons on AddLaundryItem that open the new-category and new-product windows, using
 * the Gui helpers and the live database. Before each test, TstShirts and TstStarch are deleted and
 * a fresh AddLaundryItem is opened. After each test, every open window is disposed, including
 * forms the icons opened. The shared helper clicks an icon, saves a name, checks for one stored
 * row, expects the matching combo box to list the name after a mouse-enter, and then closes the
 * form.
 */
package Inventory;

import static Inventory.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NewNameWindowsTest {

    AddLaundryItem w;

    @BeforeEach
    void open() throws Exception {
        update("delete from LaundryItemCat where CatName = ?", "TstShirts");
        update("delete from LaundryItemProduct where ProductName = ?", "TstStarch");
        SwingUtilities.invokeAndWait(() -> {
            w = new AddLaundryItem();
            w.setVisible(true);
        });
    }

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Every window is disposed, not only w, so that forms opened by the icons do not carry
            // over into the next test.
            for (Window x : Window.getWindows()) x.dispose();
        });
    }

    /** Clicks the icon and returns the window it opened. */
    <T extends Window> T openFrom(String icon, Class<T> kind) throws Exception {
        mouse(get(w, icon), MouseEvent.MOUSE_CLICKED);
        for (Window x : Window.getWindows()) {
            // The class must match exactly, so a NewLaunProduct window is never taken for a
            // CreateNewLaundCat.
            if (x.getClass() == kind && x.isShowing()) return kind.cast(x);
        }
        throw new AssertionError(kind.getSimpleName() + " not opened");
    }

    String save(Window form, String name) throws Exception {
        type(get(form, "jTextField1"), name);
        // Save is queued with click so that its success or error dialog can be answered here, and
        // idle then waits for the handler to return.
        click(get(form, "jButton1"));
        String shown = answer(JOptionPane.OK_OPTION);
        idle();
        return shown;
    }

    /** Clicks the icon, saves the name in the window it opens, and finds it stored and listed. */
    void iconStoresTheNameAndTheListShowsIt(String icon, Class<? extends Window> kind, String name,
            String saved, String countSql, String list) throws Exception {
        Window form = openFrom(icon, kind);
        assertEquals("Message: " + saved, save(form, name));
        assertEquals(1, count(countSql, name));
        JComboBox<?> box = get(w, list);
        // Mouse entry is what makes the combo box reload its items from the table.
        mouse(box, MouseEvent.MOUSE_ENTERED);
        assertTrue(lists(box, name));
        JButton close = get(form, "jButton2");
        SwingUtilities.invokeAndWait(close::doClick);
        assertFalse(form.isDisplayable());
    }

    @Test
    void newCategoryIcon() throws Exception {
        iconStoresTheNameAndTheListShowsIt("CreateCat", CreateNewLaundCat.class, "TstShirts", "Category saved successfully.",
                "select count(*) from LaundryItemCat where CatName=?", "jComboBox1");
    }

    @Test
    void newProductIcon() throws Exception {
        iconStoresTheNameAndTheListShowsIt("CreatUn", NewLaunProduct.class, "TstStarch", "Product saved successfully.",
                "select count(*) from LaundryItemProduct where ProductName=?", "jComboBox2");
    }

    @Test
    void aNameStoredAlreadyIsRefused() throws Exception {
        CreateNewLaundCat form = openFrom("CreateCat", CreateNewLaundCat.class);
        save(form, "TstShirts");
        // The second save of the same name is refused by the database: the warning carries the
        // driver's duplicate-entry text, and the count stays at 1.
        String shown = save(form, "TstShirts");
        assertTrue(shown.startsWith("Duplicate Record Not Allow: ") && shown.contains("Duplicate entry"), shown);
        assertEquals(1, count("select count(*) from LaundryItemCat where CatName=?", "TstShirts"));
    }
}
