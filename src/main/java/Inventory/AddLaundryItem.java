/*
 * A borderless Swing form records a new laundry inventory item in the database. On construction it
 * opens a JDBC connection through Connect, stamps the current date and fills the category and
 * product drop-downs from their tables. The vendor drop-down is filled only when clicked, and the
 * category and product lists are refilled each time the mouse enters them. Typing an item name
 * derives a barcode from a count query, and typing a quantity or unit cost recomputes the
 * read-only amount. The send button checks the input, inserts one LaundryInventory row and then
 * looks up the chosen vendor's ID, with every step sharing the one connection in dbconn and the
 * form's Swing fields.
 */
package Inventory;

import Classes.Connect;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

/**
 * The frame keeps no model object. Each value is read from its Swing field at the moment of use,
 * so whatever the user has typed when a handler runs is what gets parsed or inserted.
 */
public class AddLaundryItem extends JFrame {
    /**
     * Holds the quantity last parsed by sendToInventory. It is overwritten on each send, before
     * any validation runs.
     */
    int QTY=0;
    /**
     * Marks an unentered quantity. It matches the qty field's initial text and the text Refresh
     * restores, so only the exact text "0" (compared ignoring case) blocks an insert. Text such as
     * "00" gets through.
     */
    String qtyCom="0";
    /**
     * Created once in the constructor and shared by every query and insert in the class. If
     * getConnection fails, it stays null and the failure is only logged.
     */
    private Connection dbconn;
    private Connect msconn;
    /**
     * Field initializers run once, when the frame is built, so SysDate is fixed at construction
     * time in month/day/four-digit-year form. Both inserts store that string, and Refresh puts the
     * same value back rather than reading the clock again.
     */
    SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
                Date now = new Date();
                /**
                 * Computed in field order, after sdfDate and now exist. Moving this line above
                 * them would format with a null formatter.
                 */
                String SysDate = sdfDate.format(now);
                
    /**
     * The order matters: initComponents must create the labels, combo boxes and text fields before
     * the icons, the date text and the drop-down entries can be set on them.
     */
    public AddLaundryItem() {
        try {
            initComponents();
            CreatUn.setIcon(new ImageIcon("images/LaudNewPro.jpg"));
            CreateCat.setIcon(new ImageIcon("images/LaudNewCat.jpg"));
            jButton6.setIcon(new ImageIcon("images/close.png"));
             // The outer catch handles FileNotFoundException. In this block it can only come from
             // the Connect calls, since the Swing and ImageIcon calls declare no checked
             // exceptions. If it is thrown, centring, the date stamp and both drop-down loads are
             // skipped.
             msconn=new Connect();
            try {
                // SQL and driver-loading failures are only logged, so the frame still opens. Every
                // later database call then runs against whatever dbconn holds.
                dbconn=msconn.getConnection();
            } catch (SQLException ex) {
                Logger.getLogger(AddLaundryItem.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(AddLaundryItem.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Passing null centres the frame on the screen. This has to come after pack() in
            // initComponents so that the final size is known.
            this.setLocationRelativeTo(null);
           jTextField2.setText(SysDate);
            // Only category and product are loaded here. The vendor list starts with just "Select"
            // until the user clicks it.
            PupolateCat();
            PupolateUnit();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(AddLaundryItem.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Wraps a database string for a combo box. toString returns the label, so the box displays it,
     * and String.valueOf(getSelectedItem()) in the inserts and the vendor lookup yields that same
     * text.
     */
    class TypeEntry{
        private String label;
        
        public TypeEntry(String label){
            this.label=label;
        }
        /**
         * JComboBox renders entries with toString, and the inserts read the selection through it
         * too, so changing this return value changes what gets stored.
         */
        @Override
        public String toString(){
            return label;
        }
        
    }
   
    /**
     * Appends one TypeEntry per LaundryItemCat row after the existing entries. It does not clear
     * first, so callers run clearDropDown beforehand to avoid duplicates. An empty table leaves
     * only the "Select" placeholder.
     */
    public void PupolateCat(){
       String sql = "select  CatName from  LaundryItemCat";
        try {
                Statement stmt = dbconn.createStatement();
                ResultSet rs = stmt.executeQuery(sql);
                 // Each CatName is trimmed, so values padded with spaces by fixed-width columns
                 // show up and are stored without the padding.
                 while(rs.next()){
                     jComboBox1.addItem(new TypeEntry(rs.getString(1).trim()));
                 }
                // Closing the Statement also closes its ResultSet under JDBC. On a SQLException
                // the message is printed and the entries added so far remain.
                stmt.close();
                } catch (SQLException sqlex) {
                     System.out.println(sqlex.toString());
                }
   }
    /**
     * Same pattern as PupolateCat, but for LaundryItemProduct.ProductName into jComboBox2. The
     * selected product is what both inserts store as ProductName.
     */
    public void PupolateUnit(){
      String sql = "select  ProductName from LaundryItemProduct";
        try {
                Statement stmt = dbconn.createStatement();
                ResultSet rs = stmt.executeQuery(sql);
                 while(rs.next()){
                    jComboBox2.addItem(new TypeEntry(rs.getString(1).trim()));
                 }
                stmt.close();
                } catch (SQLException sqlex) {
                     System.out.println(sqlex.toString());
                }
   }
    /**
     * Fills the vendor box from Vendors.CompanyName. The stored text is later used both as the
     * Vendor column value and as the key for the Vendor_ID lookup in setPurchaseDetails.
     */
    public void PupolateVendor(){
      String sql = "select CompanyName from Vendors";
        try {
                Statement stmt = dbconn.createStatement();
                ResultSet rs = stmt.executeQuery(sql);
                 while(rs.next()){
                     vendor.addItem(new TypeEntry(rs.getString(1).trim()));
                 }
                stmt.close();
                } catch (SQLException sqlex) {
                     System.out.println(sqlex.toString());
                }
   }
     /**
      * Removes everything after index 0, so the "Select" placeholder installed by initComponents
      * survives and can still be reselected. With a single item or none, the loop does nothing.
      */
     public void clearDropDown(){
         // Always removing index 1 works because each removal shifts the remaining entries down by
         // one. For example, four items take three passes.
         while(jComboBox1.getItemCount()>1){
            jComboBox1.removeItemAt(1);
        }
    }
    /**
     * Same index-1 trimming as clearDropDown, applied to the product box before PupolateUnit
     * refills it.
     */
    public void clearDropDown2(){
         while(jComboBox2.getItemCount()>1){
            jComboBox2.removeItemAt(1);
        }
    }
    /**
     * Runs on each key release in the quantity or unit cost field. For example, qty "3" and
     * unitcost "2.5" give 7.5, shown as "7.5". Empty or non-numeric text makes Float.parseFloat
     * throw NumberFormatException, and amount keeps its previous text.
     */
    public void setAmount(){
        float Qty=Float.parseFloat(qty.getText());
        float price=Float.parseFloat(unitcost.getText());
        // Float arithmetic, so the shown total can carry binary rounding. For example, 3 × 0.1
        // gives 0.3 in float but may not print as exactly 0.3 in every case.
        float Amount=Qty*price;
        amount.setText(Float.toString(Amount));
    }
      // Barcode is the first three letters of the name, "0" and the next running number for that prefix.
      public void setItemID(){
       // Names shorter than three characters leave the barcode field untouched. That also means a
       // barcode made from an earlier, longer name remains after the name is cut back.
       if (ItemName.getText().length()>=3){
           String Itemname=ItemName.getText().substring(0, 3);
           // Stays 0 if the query fails, which produces a barcode like "Tow00".
           int newCount=0;
           // Counts existing barcodes that begin with the prefix. For name "Towel" with two stored
           // barcodes starting "Tow", newCount becomes 3 and the barcode is "Tow03". With twelve,
           // it becomes "Tow013".
           String sql = "select COUNT(Barcode) from LaundryInventory WHERE BarCode like ?";
        try {
                    PreparedStatement stmt = dbconn.prepareStatement(sql);
                    stmt.setString(1, Itemname + "%");
                    ResultSet rs = stmt.executeQuery();
                     // COUNT without GROUP BY returns exactly one row, so this loop runs once and
                     // adds one to the count.
                     while(rs.next()){
                         newCount=rs.getInt(1)+1;
                     }


    stmt.close();
    } catch (SQLException sqlex) {
         System.out.println(sqlex.toString());
    }
         // The barcode is only proposed here and nothing is reserved. Two forms built on the same
         // prefix before either inserts would get the same value.
         ItemID.setText(Itemname +"0"+Integer.toString(newCount));
       }
       
   }
  /**
   * Called by the send button. It parses the three numeric fields first, so a non-integer quantity
   * such as "2.5", or an empty field, throws NumberFormatException before any dialog or insert.
   * After that it branches on whether a vendor has been chosen.
   */
  public void sendToInventory() {
        // Integer.parseInt, unlike the float parse in setAmount, rejects decimal quantities.
        QTY =Integer.parseInt(qty.getText());
        float UnitPrice = Float.parseFloat(unitcost.getText());
        float TotalAmount=Float.parseFloat(amount.getText());
        // The placeholder in vendor's model is the same interned "Select" literal, so this
        // identity test is true only while the placeholder is selected. Loaded entries are
        // TypeEntry objects and never match.
        if (vendor.getSelectedItem() == "Select") {
            JOptionPane.showMessageDialog(null, "No Vendor is selected for this product.", "Warning", JOptionPane.WARNING_MESSAGE);
            // showConfirmDialog offers yes, no and cancel. Only YES_OPTION leads to an insert. No,
            // cancel and closing the dialog all fall out of the switch with nothing saved.
            int confirm = JOptionPane.showConfirmDialog(null, "No Vendor is selected for this product. will you like to continue without vendor?");
            switch (confirm) {
                case JOptionPane.YES_OPTION:
                    // The barcode must be longer than one character. Since setItemID writes at
                    // least five characters, this effectively requires a name of three or more
                    // characters. Otherwise the method returns silently.
                    if (ItemID.getText().length() > 1) {
                        if (qty.getText().equalsIgnoreCase(qtyCom)) {
                            JOptionPane.showMessageDialog(null, "Please enter quantity.", "Warning", JOptionPane.WARNING_MESSAGE);
                        } else {
                            String SQL = "insert into LaundryInventory(Barcode,ItemName,ItemCat,Quantity,ProductName,UnitCost,AmountInStock,EntryDate)VALUES(?,?,?,?,?,?,?,?)";
                            // Try-with-resources closes the statement whether or not the insert
                            // succeeds.
                            try (PreparedStatement stmt = dbconn.prepareStatement(SQL)) {
                                stmt.setString(1, ItemID.getText());
                                stmt.setString(2, ItemName.getText());
                                stmt.setString(3, String.valueOf(jComboBox1.getSelectedItem()));
                                // Every value, including numbers and floats, is bound as a string.
                                // The database column types decide how "3" or "7.5" are converted.
                                stmt.setString(4, String.valueOf(QTY));
                                stmt.setString(5, String.valueOf(jComboBox2.getSelectedItem()));
                                stmt.setString(6, String.valueOf(UnitPrice));
                                stmt.setString(7, String.valueOf(TotalAmount));
                                stmt.setString(8, SysDate);
                                // executeUpdate returns the number of rows inserted. Only exactly
                                // one counts as success and triggers the message and the vendor
                                // lookup.
                                int result = stmt.executeUpdate();
                                if (result == 1) {
                                    JOptionPane.showMessageDialog(null, "Item sent to inventory successfully.");
                                    // Runs with vendor still on "Select", so the lookup searches
                                    // for a company named "Select".
                                    setPurchaseDetails();
                                }
                            } catch (SQLException sqlex) {
                                // Every SQLException, whatever its cause, is shown under this
                                // duplicate-record title with the driver's message. The form keeps
                                // its contents so the user can retry.
                                JOptionPane.showMessageDialog(null, sqlex.getMessage(), "Duplicate Record Not Allow", JOptionPane.WARNING_MESSAGE);
                            }
                        }

                    }
                    break;
                // No is only a confirmed exit. The warning has already been shown, and nothing is
                // inserted.
                case JOptionPane.NO_OPTION:
                    break;

            }

        } else {

            // Same checks as the branch above, used when a loaded vendor entry is chosen; that
            // vendor is stored in Vendor.
            if (ItemID.getText().length() > 1) {
                if (qty.getText().equalsIgnoreCase(qtyCom)) {
                    JOptionPane.showMessageDialog(null, "Please enter quantity.", "Warning", JOptionPane.WARNING_MESSAGE);
                } else {
                    // Differs from the first insert only by the extra Vendor column as the ninth
                    // parameter.
                    String SQL = "insert into LaundryInventory(Barcode,ItemName,ItemCat,Quantity,ProductName,UnitCost,AmountInStock,EntryDate,Vendor)VALUES(?,?,?,?,?,?,?,?,?)";
                    try (PreparedStatement stmt = dbconn.prepareStatement(SQL)) {
                        stmt.setString(1, ItemID.getText());
                        stmt.setString(2, ItemName.getText());
                        stmt.setString(3, String.valueOf(jComboBox1.getSelectedItem()));
                        stmt.setString(4, String.valueOf(QTY));
                        stmt.setString(5, String.valueOf(jComboBox2.getSelectedItem()));
                        stmt.setString(6, String.valueOf(UnitPrice));
                        stmt.setString(7, String.valueOf(TotalAmount));
                        stmt.setString(8, SysDate);
                        // The TypeEntry label, meaning the trimmed CompanyName, is stored rather
                        // than a vendor ID.
                        stmt.setString(9, String.valueOf(vendor.getSelectedItem()));
                        int result = stmt.executeUpdate();
                        if (result == 1) {
                            JOptionPane.showMessageDialog(null, "Item sent to inventory successfully.");
                            setPurchaseDetails();
                        }
                    } catch (SQLException sqlex) {
                        JOptionPane.showMessageDialog(null, sqlex.getMessage(), "Duplicate Record Not Allow", JOptionPane.WARNING_MESSAGE);
                    }
                }

            }

        }
    }
  /**
   * Set by setPurchaseDetails after a successful insert. It keeps its previous value when no
   * Vendors row matches.
   */
  String VendorID="";

    private JLabel CreatUn;
    private JLabel CreateCat;
    /**
     * Public, unlike the other fields, so outside code holding the frame can read or set the
     * barcode. It is disabled in initComponents, so users can't type into it.
     */
    public JTextField ItemID;
    private JTextField ItemName;
    private JTextField amount;
    private JTextField invoiceNo;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton6;
    /**
     * Category box. Index 0 is the "Select" placeholder, and rows from LaundryItemCat follow it.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JTextField jTextField2;
    private JTextField qty;
    private JTextField unitcost;
    /**
     * Vendor box. Index 0 is "Select", and PupolateVendor appends entries on each click after
     * clearDropDown3.
     */
    private JComboBox vendor;
  
   /**
    * Looks up the ID for the selected company name. If several rows share that name, the loop
    * leaves the last one in VendorID. No match and a query error both leave VendorID unchanged.
    */
   public void setPurchaseDetails(){
      String sql = "select Vendor_ID from Vendors WHERE CompanyName=?";
        try {
                    PreparedStatement stmt = dbconn.prepareStatement(sql);
                    stmt.setString(1, String.valueOf(vendor.getSelectedItem()));
                    ResultSet rs = stmt.executeQuery();
                     // The loop overwrites the ID on each row, so row order decides the result
                     // when company names repeat.
                     while(rs.next()){
                         VendorID=rs.getString(1);
                     }
                    stmt.close();
                    } catch (SQLException sqlex) {
                         System.out.println(sqlex.toString());
                    }
    }
    /**
     * Builds the component tree and GroupLayout. Listener registration here connects each field
     * and button to its handler method below, and pack() sizes the frame at the end.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jButton6 = new JButton();
        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        ItemID = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jLabel4 = new JLabel();
        ItemName = new JTextField();
        jComboBox1 = new JComboBox<>();
        jLabel6 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel7 = new JLabel();
        qty = new JTextField();
        jLabel8 = new JLabel();
        unitcost = new JTextField();
        jLabel9 = new JLabel();
        amount = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jLabel10 = new JLabel();
        CreatUn = new JLabel();
        CreateCat = new JLabel();
        jLabel11 = new JLabel();
        vendor = new JComboBox<>();
        jLabel12 = new JLabel();
        invoiceNo = new JTextField();

        // Closing disposes only this frame, without exiting the JVM, so a host window that opened
        // it keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // With no title bar, the close icon in jPanel2 and the Cancel button are the in-window
        // ways to close the form.
        setUndecorated(true);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 51), 2));

        jPanel2.setBackground(new Color(0, 0, 51));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Add New Item Information");

        jButton6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(0, 0, 51), new Color(0, 0, 51)));

        jLabel2.setText("Barcode:");

        // Disabled so the barcode comes only from setItemID or outside code, never from typing.
        ItemID.setEnabled(false);
        ItemID.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ItemIDActionPerformed(evt);
            }
        });

        jLabel3.setText("Entry Date:");

        jLabel4.setText("Item Name:");

        // Fires setItemID on every key release in the name field, so the barcode query runs once
        // per keystroke.
        ItemName.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                ItemNameKeyReleased(evt);
            }
        });

        // The single string "Select" is the placeholder that the clear methods keep at index 0 and
        // Refresh reselects.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        // Reloads categories each time the pointer enters the box. Categories created in another
        // window therefore show up without reopening this form.
        jComboBox1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jComboBox1MouseEntered(evt);
            }
        });

        jLabel6.setText("Product:");

        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jComboBox2MouseEntered(evt);
            }
        });

        jLabel7.setText("    Quantity:");

        // Matches qtyCom, so an untouched quantity is treated as not entered by sendToInventory.
        qty.setText("0");
        qty.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                qtyActionPerformed(evt);
            }
        });
        qty.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                qtyKeyReleased(evt);
            }
        });

        jLabel8.setText("Unit Cost:");

        unitcost.setText("0");
        unitcost.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                unitcostActionPerformed(evt);
            }
        });
        unitcost.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                unitcostKeyReleased(evt);
            }
        });

        jLabel9.setText("      Amount:");

        // Read-only. Only setAmount and Refresh change it, so the stored AmountInStock always
        // comes from the last successful recomputation.
        amount.setEditable(false);
        amount.setText("0");

        jButton1.setText("Send to invantory");
        jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Refresh");
        jButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setText("Cancel");
        jButton3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jLabel10.setText("Category:");

        CreatUn.setCursor(new Cursor(Cursor.HAND_CURSOR));
        CreatUn.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                CreatUnMouseClicked(evt);
            }
        });

        CreateCat.setCursor(new Cursor(Cursor.HAND_CURSOR));
        CreateCat.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                CreateCatMouseClicked(evt);
            }
        });

        jLabel11.setText("Vendor:");

        // This literal is the object that sendToInventory compares against by identity.
        vendor.setModel(new DefaultComboBoxModel<>(new String[] { "Select" }));
        // Uses a click rather than mouse-enter, so the vendor list is empty until the first click.
        // Each click then clears and reloads it.
        vendor.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                vendorMouseClicked(evt);
            }
        });

        jLabel12.setText("Invoice No:");

        invoiceNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                invoiceNoActionPerformed(evt);
            }
        });
        invoiceNo.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                invoiceNoKeyReleased(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(CreatUn, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(CreateCat, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addGap(28, 28, 28))
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel12)
                    .addComponent(jLabel11)
                    .addComponent(jLabel7)
                    .addComponent(jLabel4)
                    .addComponent(jLabel2)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jLabel8))
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addComponent(ItemName, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                    .addGap(13, 13, 13)
                                    .addComponent(jLabel10)
                                    .addGap(4, 4, 4))
                                .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addComponent(ItemID, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                    .addComponent(jLabel3))))
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jTextField2)
                                    .addComponent(jComboBox1, 0, 138, Short.MAX_VALUE)))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(unitcost, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(qty, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(amount, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE))
                    .addComponent(vendor, GroupLayout.PREFERRED_SIZE, 248, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jButton1)
                        .addGap(18, 18, 18)
                        .addComponent(jButton2)
                        .addGap(18, 18, 18)
                        .addComponent(jButton3))
                    .addComponent(invoiceNo, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(14, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(ItemID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(ItemName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(unitcost, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(qty, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(amount, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(17, 17, 17)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(invoiceNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel11)
                    .addComponent(vendor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(35, 35, 35)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton1)
                    .addComponent(jButton2)
                    .addComponent(jButton3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 43, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(CreatUn, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                    .addComponent(CreateCat, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack() sizes the frame to the layout's preferred sizes. The constructor's centring
        // depends on this size.
        pack();
    }//GEN-END:initComponents

    /**
     * Send button. All validation and the insert happen in sendToInventory.
     */
    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        sendToInventory();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Cancel disposes the frame. The database connection is not closed here.
     */
    private void jButton3ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
     this.dispose();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Resets the entry fields and restores the fixed SysDate. The vendor selection and invoice
     * number are left as they are.
     */
    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
     ItemID.setText("");
     jTextField2.setText(SysDate);
     ItemName.setText("");
     // setSelectedItem finds the placeholder by equals, so the "Select" string entry is selected
     // even after reloads.
     jComboBox1.setSelectedItem("Select");
     jComboBox2.setSelectedItem("Select");
     qty.setText("0");
     unitcost.setText("0");
     amount.setText("0");
     ItemID.requestFocusInWindow();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Opens a CreateNewLaundCat window next to the category icon. Its results reach this form only
     * when jComboBox1 reloads on the next mouse entry.
     */
    private void CreateCatMouseClicked(MouseEvent evt)//GEN-FIRST:event_CreateCatMouseClicked
    {//GEN-HEADEREND:event_CreateCatMouseClicked
        CreateNewLaundCat CNC=new CreateNewLaundCat();
        CNC.setVisible(true);
        CNC.setLocationRelativeTo(CreateCat);
    }//GEN-LAST:event_CreateCatMouseClicked

    /**
     * Opens a NewLaunProduct window next to the product icon. The product box picks up changes on
     * its next mouse-enter reload.
     */
    private void CreatUnMouseClicked(MouseEvent evt)//GEN-FIRST:event_CreatUnMouseClicked
    {//GEN-HEADEREND:event_CreatUnMouseClicked
        NewLaunProduct NP=new NewLaunProduct();
        NP.setVisible(true);
        NP.setLocationRelativeTo(CreatUn);
    }//GEN-LAST:event_CreatUnMouseClicked

    /**
     * Clearing first keeps the list from growing with duplicates on each pointer entry. The
     * selection is lost if the chosen item was removed.
     */
    private void jComboBox1MouseEntered(MouseEvent evt)//GEN-FIRST:event_jComboBox1MouseEntered
    {//GEN-HEADEREND:event_jComboBox1MouseEntered
        clearDropDown();
        PupolateCat();
    }//GEN-LAST:event_jComboBox1MouseEntered

    private void jComboBox2MouseEntered(MouseEvent evt)//GEN-FIRST:event_jComboBox2MouseEntered
    {//GEN-HEADEREND:event_jComboBox2MouseEntered
        clearDropDown2();
        PupolateUnit();
    }//GEN-LAST:event_jComboBox2MouseEntered

    /**
     * Both numeric fields recompute the amount on each key release, so a partly typed value such
     * as "2." is parsed as it stands.
     */
    private void unitcostKeyReleased(KeyEvent evt)//GEN-FIRST:event_unitcostKeyReleased
    {//GEN-HEADEREND:event_unitcostKeyReleased
        setAmount();
    }//GEN-LAST:event_unitcostKeyReleased

    private void qtyKeyReleased(KeyEvent evt)//GEN-FIRST:event_qtyKeyReleased
    {//GEN-HEADEREND:event_qtyKeyReleased
        setAmount();
    }//GEN-LAST:event_qtyKeyReleased

    /**
     * Enter-key focus chain: pressing Enter in the barcode field moves to the name field.
     */
    private void ItemIDActionPerformed(ActionEvent evt)//GEN-FIRST:event_ItemIDActionPerformed
    {//GEN-HEADEREND:event_ItemIDActionPerformed
       ItemName.requestFocusInWindow();
    }//GEN-LAST:event_ItemIDActionPerformed

    /**
     * Enter in the quantity field moves focus to unit cost.
     */
    private void qtyActionPerformed(ActionEvent evt)//GEN-FIRST:event_qtyActionPerformed
    {//GEN-HEADEREND:event_qtyActionPerformed
        unitcost.requestFocusInWindow();
    }//GEN-LAST:event_qtyActionPerformed

    /**
     * Enter in unit cost moves focus to the send button, so the next Space press submits the form.
     */
    private void unitcostActionPerformed(ActionEvent evt)//GEN-FIRST:event_unitcostActionPerformed
    {//GEN-HEADEREND:event_unitcostActionPerformed
       jButton1.requestFocusInWindow();
    }//GEN-LAST:event_unitcostActionPerformed

    /**
     * The header close icon does the same as Cancel.
     */
    private void jButton6ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton6ActionPerformed
    {//GEN-HEADEREND:event_jButton6ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton6ActionPerformed
     /**
      * Same placeholder-preserving removal as clearDropDown, for the vendor box.
      */
     public void clearDropDown3(){
         while(vendor.getItemCount()>1){
            vendor.removeItemAt(1);
        }
    }
    /**
     * Reloads vendors on every click, so vendors added elsewhere appear without reopening the
     * form.
     */
    private void vendorMouseClicked(MouseEvent evt)//GEN-FIRST:event_vendorMouseClicked
    {//GEN-HEADEREND:event_vendorMouseClicked
         clearDropDown3();
         PupolateVendor();
    }//GEN-LAST:event_vendorMouseClicked

    private void invoiceNoActionPerformed(ActionEvent evt)//GEN-FIRST:event_invoiceNoActionPerformed
    {//GEN-HEADEREND:event_invoiceNoActionPerformed
        
    }//GEN-LAST:event_invoiceNoActionPerformed

    private void invoiceNoKeyReleased(KeyEvent evt)//GEN-FIRST:event_invoiceNoKeyReleased
    {//GEN-HEADEREND:event_invoiceNoKeyReleased
        
    }//GEN-LAST:event_invoiceNoKeyReleased

    /**
     * Recomputes the proposed barcode as the name changes. Only the first three characters matter
     * once the name is three or more characters long.
     */
    private void ItemNameKeyReleased(KeyEvent evt)//GEN-FIRST:event_ItemNameKeyReleased
    {//GEN-HEADEREND:event_ItemNameKeyReleased
      setItemID();
    }//GEN-LAST:event_ItemNameKeyReleased

    
    /**
     * Standalone launcher. It selects the Nimbus look and feel when installed, logs any failure
     * and keeps the default look, then builds the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
       
        try {
           
            // Scans the installed look-and-feel list for one named Nimbus. If none matches, the
            // loop ends and the default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(AddLaundryItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(AddLaundryItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(AddLaundryItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(AddLaundryItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // invokeLater runs the construction and the database loading on the event dispatch thread,
        // where Swing components are meant to be created.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new AddLaundryItem().setVisible(true);
            }
        });
    }

}
