/*
 * Builds an A4 PDF income report from a Swing table and a few totals passed in by the caller,
 * writes it to a fixed reports folder on the local disk, and opens it in the desktop's default
 * viewer. The constructor reads a server name from a text file and creates the CompSession whose
 * company name heads the report. writeJTable2PDF lays out a two-column header table, a
 * three-column table copied row by row from the JTable, and a right-aligned income total. It adds
 * them in that order, then closes the document before handing the file to the viewer. Any
 * exception is printed and swallowed, so the caller gets no failure signal.
 */
package cashier.property;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import core.CompSession;

import java.awt.Desktop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;

public class IncomePrint11 {

    /**
     * Shared by all instances, and every font is Times Roman; names with a number give size and
     * weight, so bold12 is 12pt bold, used for column headings and totals.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 6f, Font.BOLD, BaseColor.DARK_GRAY);
    private static Font headerFont = new Font(Font.FontFamily.TIMES_ROMAN, 18f, Font.BOLD, BaseColor.BLACK);
    private static Font basicFont = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.BLACK);
    private static Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.NORMAL, BaseColor.BLACK);
    private static Font italic8 = new Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.ITALIC, BaseColor.BLACK);
    private static Font bold11 = new Font(Font.FontFamily.TIMES_ROMAN, 11f, Font.BOLD, BaseColor.BLACK);
    private static Font norm10 = new Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.NORMAL, BaseColor.BLACK);
    private static Font bold12 = new Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.BOLD, BaseColor.BLACK);
    private static Font norm12 = new Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.NORMAL, BaseColor.BLACK);
    private static Font bold14 = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.BOLD, BaseColor.BLACK);
    private static Font norm14 = new Font(Font.FontFamily.TIMES_ROMAN, 14f, Font.NORMAL, BaseColor.BLACK);
    public Vector name = new Vector();
    public Vector quant = new Vector();
    public Vector desc = new Vector();
    public Vector amt_sold = new Vector();
    public Vector amt = new Vector();
    public Vector bal = new Vector();
    public Vector trans_id = new Vector();
    public Vector total_amt = new Vector();
    public String SELECTED_DATE = "8/1/2013 12:00:00 AM";
    private String pdfFileName = "test2";
    private String Department;
    private String Period;
    private String Heading;
    private String totalTransaction;
    private String totalAmount;
    private String Profit;
    private String Loss;
    private File file;
    String serverName;
    DecimalFormat df1 = new DecimalFormat("###,##0.00");
    CompSession compSession;

    /**
     * Reads the first whitespace-separated token of serverName.txt from the working directory. A
     * missing file is logged and leaves serverName null, and the CompSession is still created. An
     * empty file makes next() throw, and that exception leaves the constructor.
     */
    public IncomePrint11() {
        try {
            Scanner inFile = new Scanner(new FileReader("serverName.txt"));
            serverName = inFile.next();
            inFile.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(IncomePrint11.class.getName()).log(Level.SEVERE, null, ex);
        }
        compSession = new CompSession();
    }

    /**
     * CustID names the output file. rev, inflow and LedgerPeriod go into the header, crd_amt
     * becomes the Total row of the item table, and income fills the summary table.
     */
    public void writeJTable2PDF(JTable source_table2,
            String period, String LedgerPeriod, String CustID,String crd_amt,String rev,String income,String inflow) {
        try {
            Document document = new Document();
            document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Cells fill left to right, two per row, so each pair of addCell calls makes one row.
            // The default cell's alignment is set before each add so that cell takes it. The 19
            // cells below make nine full rows plus one lone cell. In that layout "Total Revenue",
            // "Total Inflow" and "Expenses" land in the left column, and LedgerPeriod lands in the
            // right. Adding or removing one cell moves every later label to the other column.
            PdfPTable top = new PdfPTable(2);

            top.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            top.setWidthPercentage(100);
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(""));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph(sdf.format(new Date()), norm10));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + compSession.getCompName() + "", bold14));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            // The document's own page count stays 0 (the writer counts the pages); this header is the
            // first thing added, so it lands on page 1.
            top.addCell(new Paragraph("Page " + (document.getPageNumber() + 1), norm10));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("", norm10));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            top.addCell(new Paragraph("", norm10));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Income Report", norm12));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Total Revenue: " + rev, bold11));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Total Inflow:   " + inflow, bold11));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" ", italic8));

            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("" + LedgerPeriod, italic8));

            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph("Expenses", bold12));
           
            
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            top.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            top.addCell(new Paragraph(" "));
            // Both paths are made canonical before comparing, so a CustID such as "../x" resolves
            // outside the folder and fails the prefix check. The IOException it throws is printed
            // by the outer catch, and no file is written.
            File reportDir = new File("C:\\DatabaseReports").getCanonicalFile();
            File reportFile = new File(reportDir, CustID + ".pdf").getCanonicalFile();
            if (!reportFile.getPath().startsWith(reportDir.getPath() + File.separator)) {
                throw new IOException("Report file outside report folder: " + CustID);
            }
            // Creates the folder first, because FileOutputStream cannot create missing parent
            // directories.
            reportDir.mkdirs();
            // The writer must be attached before open(), and open() must come before any add().
            PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            document.open();

            // Column widths are relative: 15:10:12 of the full width gives about 41%, 27% and 32%
            // to Description, Amount and Date. The heading row is followed by two rows of empty
            // cells as spacing.
            PdfPTable info_tableNew = new PdfPTable(3);
            int[] sizes2 = {15, 10, 12};
            info_tableNew.setWidths(sizes2);
            info_tableNew.setWidthPercentage(100);
            info_tableNew.addCell(new Paragraph("Description", bold12));
            info_tableNew.addCell(new Paragraph("Amount", bold12));
            info_tableNew.addCell(new Paragraph("Date", bold12));

            info_tableNew.addCell(new Paragraph("", bold12));
            info_tableNew.addCell(new Paragraph("", bold12));
            info_tableNew.addCell(new Paragraph("", bold12));

            info_tableNew.addCell(new Paragraph("", bold12));
            info_tableNew.addCell(new Paragraph("", bold12));
            info_tableNew.addCell(new Paragraph("", bold12));

            // Each JTable row adds exactly three cells, taken from columns 0 to 2. This keeps
            // later rows aligned. A null cell value or a table with fewer than three columns
            // throws, the outer catch prints it, and the document is never closed.
            for (int i = 0; i < source_table2.getRowCount(); i++) {
                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 0).toString(), norm10));

                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 1).toString(), norm10));

                info_tableNew.addCell(new Paragraph(source_table2.getValueAt(i, 2).toString(), norm10));
            }

            // The total is the caller's crd_amt string; nothing here sums the Amount column.
            info_tableNew.addCell(new Paragraph("Total", bold12));
            info_tableNew.addCell(new Paragraph(crd_amt, bold12));
            info_tableNew.addCell(new Paragraph("", bold12));


            // Borderless, 40% of the page width and pushed to the right margin, so the income line
            // sits under the Amount side of the item table.
            PdfPTable summary = new PdfPTable(2);
            summary.setWidthPercentage(40);
            summary.setHorizontalAlignment(Element.ALIGN_RIGHT);
            summary.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summary.addCell(new Paragraph("Total Income", bold12));
            summary.addCell(new Paragraph(income, bold12));

            PdfPTable Expenses = new PdfPTable(2);
            Expenses.setWidthPercentage(40);
            Expenses.setHorizontalAlignment(Element.ALIGN_RIGHT);

            Expenses.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Expenses.addCell(new Paragraph("Expenses", bold12));
            Expenses.addCell(new Paragraph("", bold12));

            // The order of these adds is the order on the page. close() finishes writing the file,
            // and it must run before the viewer opens it.
            document.add(top);
            document.add(info_tableNew);
            document.add(summary);
            document.close();
            // A viewer failure is caught on its own, so it is reported without hiding that the PDF
            // was already written.
            try {
                // Open the generated report with the default viewer
                Desktop.getDesktop().open(reportFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends number blank paragraphs to the given paragraph; zero or a negative count adds
     * nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Runs with an empty JTable, so only headings, blank rows and the Total row appear. The
     * arguments map by position: "Transaction credit" becomes the file name
     * C:\DatabaseReports\Transaction credit.pdf, "Balance" is the Total amount, and "cci" is the
     * revenue.
     */
    public static void main(String args[]) {
        new IncomePrint11().writeJTable2PDF(new JTable(), "01/11/2013..4/12/2013", "Transaction amount", "Transaction credit", "Balance","cci","","");
    }
}
