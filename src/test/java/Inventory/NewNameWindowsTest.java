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
            for (Window x : Window.getWindows()) x.dispose();
        });
    }

    /** Clicks the icon and returns the window it opened. */
    <T extends Window> T openFrom(String icon, Class<T> kind) throws Exception {
        mouse(get(w, icon), MouseEvent.MOUSE_CLICKED);
        for (Window x : Window.getWindows()) {
            if (x.getClass() == kind && x.isShowing()) return kind.cast(x);
        }
        throw new AssertionError(kind.getSimpleName() + " not opened");
    }

    String save(Window form, String name) throws Exception {
        type(get(form, "jTextField1"), name);
        click(get(form, "jButton1"));
        String shown = answer(JOptionPane.OK_OPTION);
        idle();
        return shown;
    }

    @Test
    void newCategoryIconStoresTheNameAndTheListShowsIt() throws Exception {
        CreateNewLaundCat form = openFrom("CreateCat", CreateNewLaundCat.class);
        assertEquals("Message: Category saved successfully.", save(form, "TstShirts"));
        assertEquals(1, count("select count(*) from LaundryItemCat where CatName=?", "TstShirts"));
        JComboBox<?> cat = get(w, "jComboBox1");
        mouse(cat, MouseEvent.MOUSE_ENTERED);
        assertTrue(lists(cat, "TstShirts"));
        JButton close = get(form, "jButton2");
        SwingUtilities.invokeAndWait(close::doClick);
        assertFalse(form.isDisplayable());
    }

    @Test
    void newProductIconStoresTheNameAndTheListShowsIt() throws Exception {
        NewLaunProduct form = openFrom("CreatUn", NewLaunProduct.class);
        assertEquals("Message: Product saved successfully.", save(form, "TstStarch"));
        assertEquals(1, count("select count(*) from LaundryItemProduct where ProductName=?", "TstStarch"));
        JComboBox<?> product = get(w, "jComboBox2");
        mouse(product, MouseEvent.MOUSE_ENTERED);
        assertTrue(lists(product, "TstStarch"));
    }

    @Test
    void aNameStoredAlreadyIsRefused() throws Exception {
        CreateNewLaundCat form = openFrom("CreateCat", CreateNewLaundCat.class);
        save(form, "TstShirts");
        String shown = save(form, "TstShirts");
        assertTrue(shown.startsWith("Duplicate Record Not Allow: ") && shown.contains("Duplicate entry"), shown);
        assertEquals(1, count("select count(*) from LaundryItemCat where CatName=?", "TstShirts"));
    }
}
