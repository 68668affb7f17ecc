/*
 * JUnit tests that drive the AddLaundryItem window through its own listeners against the live
 * laundry database, using the Gui helpers. Each test starts from a known state: rows whose barcode
 * starts with Tst are removed, TstVendor, TstCat and TstProduct exist, and TstLater does not. A
 * fresh window is then built and shown on the event thread. Tests that press Save answer each
 * dialog in the order the window opens it, then call idle before querying, so the insert has
 * finished. The window is disposed after each test.
 */
package Inventory;

import static Inventory.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AddLaundryItemTest {

    /**
     * Every item the tests create has a barcode beginning with Tst, so the pattern Tst% finds
     * them.
     */
    static final String COUNT_TST = "select count(*) from LaundryInventory where Barcode like ?";
    AddLaundryItem w;

    @BeforeEach
    void open() throws Exception {
        // Clearing the Tst barcodes lets the first saved item get Tst01 again in each test.
        update("delete from LaundryInventory where Barcode like ?", "Tst%");
        // The vendor is deleted and then reinserted, so that only one TstVendor row is present.
        update("delete from Vendors where CompanyName = ?", "TstVendor");
        update("insert into Vendors(CompanyName) values(?)", "TstVendor");
        // insert ignore keeps these rows from clashing with the same rows left by earlier runs.
        update("insert ignore into LaundryItemCat values(?)", "TstCat");
        update("insert ignore into LaundryItemProduct values(?)", "TstProduct");
        // TstLater must be absent when the window loads, so that the mouse-enter check can see it
        // appear.
        update("delete from LaundryItemCat where CatName = ?", "TstLater");
        // Swing components are built and shown on the event thread, and invokeAndWait returns only
        // after w is set.
        SwingUtilities.invokeAndWait(() -> {
            w = new AddLaundryItem();
            w.setVisible(true);
        });
    }

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> w.dispose());
    }

    /** Fills the form for item "Tstowel", 3 at 2.5, with the given vendor. */
    void fill(String vendorName) throws Exception {
        type(get(w, "ItemName"), "Tstowel");
        type(get(w, "qty"), "3");
        type(get(w, "unitcost"), "2.5");
        JComboBox<?> vendor = get(w, "vendor");
        // The vendor list is filled on the first click, so the click has to come before the index
        // lookup.
        mouse(vendor, MouseEvent.MOUSE_CLICKED);
        int k = indexOf(vendor, vendorName);
        // k is -1 when the name is missing, and setSelectedIndex takes -1 as no selection.
        SwingUtilities.invokeAndWait(() -> vendor.setSelectedIndex(k));
    }

    @Test
    void opensCentredWithTodayAndTheStoredLists() throws Exception {
        // The date field is month/day/year, the same text that is later expected in EntryDate.
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        assertEquals(today, ((JTextField) get(w, "jTextField2")).getText());
        Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        // Centred means the window's middle is within one pixel of the screen centre; for example,
        // a window 400 wide at x=760 has its middle at 960.
        assertEquals(centre.x, w.getX() + w.getWidth() / 2, 1);
        assertEquals(centre.y, w.getY() + w.getHeight() / 2, 1);
        JComboBox<?> cat = get(w, "jComboBox1");
        assertTrue(lists(cat, "TstCat"));
        assertTrue(lists(get(w, "jComboBox2"), "TstProduct"));

        // The row is added after the window has loaded, so the category list must reload on mouse
        // entry and gain just that one item rather than repeat its old ones.
        update("insert into LaundryItemCat values(?)", "TstLater");
        int before = cat.getItemCount();
        mouse(cat, MouseEvent.MOUSE_ENTERED);
        assertTrue(lists(cat, "TstLater"));
        assertEquals(before + 1, cat.getItemCount());
    }

    @Test
    void barcodeIsPrefixZeroAndNextNumber() throws Exception {
        JTextField id = get(w, "ItemID");
        // A short name such as Ts gives no barcode, while Tstowel gives the prefix Tst, a zero and
        // the next number: 1 when no Tst rows exist, and 2 once Tst01 is stored.
        type(get(w, "ItemName"), "Ts");
        assertEquals("", id.getText());
        type(get(w, "ItemName"), "Tstowel");
        assertEquals("Tst01", id.getText());
        update("insert into LaundryInventory(Barcode) values(?)", "Tst01");
        type(get(w, "ItemName"), "Tstower");
        assertEquals("Tst02", id.getText());
    }

    @Test
    void amountIsQuantityTimesUnitCost() throws Exception {
        type(get(w, "qty"), "3");
        type(get(w, "unitcost"), "2.5");
        // 3 × 2.5 = 7.5, and the amount is computed as the fields are typed.
        assertEquals("7.5", ((JTextField) get(w, "amount")).getText());
    }

    @Test
    void vendorClickListsTheVendorsOnce() throws Exception {
        JComboBox<?> vendor = get(w, "vendor");
        mouse(vendor, MouseEvent.MOUSE_CLICKED);
        assertTrue(lists(vendor, "TstVendor"));
        int listed = vendor.getItemCount();
        // A second click must not append the vendors again, so the count stays the same.
        mouse(vendor, MouseEvent.MOUSE_CLICKED);
        assertEquals(listed, vendor.getItemCount());
    }

    @Test
    void sendStoresTheRowWithItsVendor() throws Exception {
        fill("TstVendor");
        // click queues the press, so this thread is free to answer the dialog while the event
        // thread waits inside it.
        click(get(w, "jButton1"));
        assertEquals("Message: Item sent to inventory successfully.", answer(JOptionPane.OK_OPTION));
        // idle lets the save handler finish after its last dialog closes, before the database is
        // read.
        idle();
        try (Connection c = db(); ResultSet rs = c.createStatement().executeQuery(
                "select ItemName, Quantity, UnitCost, AmountInStock, EntryDate, Vendor from LaundryInventory where Barcode='Tst01'")) {
            assertTrue(rs.next());
            assertEquals("Tstowel", rs.getString(1));
            assertEquals(3, rs.getInt(2));
            assertEquals(2.5, rs.getDouble(3));
            // AmountInStock holds quantity times unit cost, 3 × 2.5.
            assertEquals(7.5, rs.getDouble(4));
            assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), rs.getString(5));
            assertEquals("TstVendor", rs.getString(6));
        }
    }

    @Test
    void sendWithoutVendorAsksAndYesStoresNoVendor() throws Exception {
        // Select is the entry for no vendor chosen: Save warns, asks whether to continue, and on
        // Yes stores the row with a null Vendor.
        fill("Select");
        click(get(w, "jButton1"));
        assertEquals("Warning: No Vendor is selected for this product.", answer(JOptionPane.OK_OPTION));
        assertTrue(answer(JOptionPane.YES_OPTION).contains("continue without vendor?"));
        assertEquals("Message: Item sent to inventory successfully.", answer(JOptionPane.OK_OPTION));
        idle();
        assertEquals(1, count("select count(*) from LaundryInventory where Barcode=? and Vendor is null", "Tst01"));
    }

    @Test
    void refreshEmptiesTheFieldsAndCancelOrCloseCloses() throws Exception {
        fill("TstVendor");
        JButton refresh = get(w, "jButton2");
        // Refresh opens no dialog, so its click can run through invokeAndWait.
        SwingUtilities.invokeAndWait(refresh::doClick);
        assertEquals("", ((JTextField) get(w, "ItemID")).getText());
        assertEquals("", ((JTextField) get(w, "ItemName")).getText());
        // Numeric fields reset to 0, text fields to empty, and the category to its Select entry.
        assertEquals("0", ((JTextField) get(w, "qty")).getText());
        assertEquals("0", ((JTextField) get(w, "unitcost")).getText());
        assertEquals("0", ((JTextField) get(w, "amount")).getText());
        assertEquals("Select", String.valueOf(((JComboBox<?>) get(w, "jComboBox1")).getSelectedItem()));

        JButton cancel = get(w, "jButton3");
        // Cancel and the close icon each dispose the window, so it is no longer displayable.
        SwingUtilities.invokeAndWait(cancel::doClick);
        assertFalse(w.isDisplayable());
        // A fresh window is needed to try the second close control, and the AfterEach method
        // disposes this one.
        open();
        JButton closeIcon = get(w, "jButton6");
        SwingUtilities.invokeAndWait(closeIcon::doClick);
        assertFalse(w.isDisplayable());
    }

    // Error paths: nothing is stored.

    @Test
    void quantityZeroIsRefused() throws Exception {
        fill("TstVendor");
        // A quantity of 0 is treated as missing, as the warning text shows.
        type(get(w, "qty"), "0");
        click(get(w, "jButton1"));
        assertEquals("Warning: Please enter quantity.", answer(JOptionPane.OK_OPTION));
        idle();
        assertEquals(0, count(COUNT_TST, "Tst%"));
    }

    @Test
    void noVendorAnsweredNoStoresNothing() throws Exception {
        fill("Select");
        click(get(w, "jButton1"));
        // Answering OK to the warning and then No to the question must leave no Tst row in the
        // table.
        answer(JOptionPane.OK_OPTION);
        answer(JOptionPane.NO_OPTION);
        idle();
        assertEquals(0, count(COUNT_TST, "Tst%"));
    }

    @Test
    void duplicateBarcodeShowsTheDriverMessage() throws Exception {
        fill("TstVendor");
        click(get(w, "jButton1"));
        answer(JOptionPane.OK_OPTION);
        // A second Save from the same form uses barcode Tst01 again, so the insert fails and the
        // driver's duplicate-entry message is shown under this title.
        click(get(w, "jButton1"));
        String shown = answer(JOptionPane.OK_OPTION);
        assertTrue(shown.startsWith("Duplicate Record Not Allow: "), shown);
        assertTrue(shown.contains("Duplicate entry 'Tst01'"), shown);
        idle();
        // Only the row from the first insert remains.
        assertEquals(1, count(COUNT_TST, "Tst%"));
    }
}
