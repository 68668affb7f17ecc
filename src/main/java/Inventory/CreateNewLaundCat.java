/*
 * A small Swing form that inserts the text of its one field as a new row, using a label and an
 * insert statement given to its constructor. The public constructor fixes them to the category
 * table, and NewLaunProduct passes its own pair. Save opens a fresh connection on each click,
 * binds the field's text to the statement's parameter and reports success only when one row
 * changed. An SQL error, such as a name already stored, shows the driver's message in a warning
 * dialog. Close disposes the window.
 */
package Inventory;

import Classes.Connect;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * A window that stores one new laundry category name in LaundryItemCat. NewLaunProduct is the
 * same window for product names.
 */
public class CreateNewLaundCat extends JFrame {

    private final String Name;
    /**
     * Expected to hold one placeholder, because the save handler binds only parameter 1.
     */
    private final String SQL;

    public CreateNewLaundCat() {
        this("Category", "insert into LaundryItemCat(CatName) VALUES(?)");
    }

    /**
     * Package-private so that NewLaunProduct can reuse the window; Name appears in the label, the
     * title and the success message.
     */
    CreateNewLaundCat(String Name, String SQL) {
        this.Name = Name;
        this.SQL = SQL;
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel(Name + " Name:");
        jTextField1 = new JTextField(15);
        jButton1 = new JButton("Save");
        jButton2 = new JButton("Close");
        setTitle("New " + Name);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(jLabel1);
        getContentPane().add(jTextField1);
        getContentPane().add(jButton1);
        getContentPane().add(jButton2);
        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // The connection and statement close when the block ends, whether the insert succeeds or
        // fails.
        try (Connection dbconn = new Connect().getConnection();
                PreparedStatement stmt = dbconn.prepareStatement(SQL)) {
            stmt.setString(1, jTextField1.getText());
            // executeUpdate returns the number of rows changed, and any count other than 1 shows
            // no dialog.
            if (stmt.executeUpdate() == 1) {
                JOptionPane.showMessageDialog(null, Name + " saved successfully.");
            }
        } catch (SQLException sqlex) {
            // Any SQLException, including a key clash when the name already exists, shows the
            // driver's message under this title.
            JOptionPane.showMessageDialog(null, sqlex.getMessage(), "Duplicate Record Not Allow", JOptionPane.WARNING_MESSAGE);
        } catch (FileNotFoundException | ClassNotFoundException ex) {
            // A missing serverName.txt or driver class is only logged, and the user sees no
            // dialog.
            Logger.getLogger(CreateNewLaundCat.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JTextField jTextField1;
}
