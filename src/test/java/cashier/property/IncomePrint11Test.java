/*
 * Tests IncomePrint11's PDF writer by calling it directly with a three-row table and fixed totals,
 * then extracting the first page's text with iText. The Company row is replaced first so that the
 * heading can be checked. The second test passes a customer id that climbs out of the report
 * folder and expects no file at the checked path.
 */
package cashier.property;

import static org.junit.jupiter.api.Assertions.*;

import Classes.Connect;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;

class IncomePrint11Test {

    @Test
    void writesEveryRowAndTheTotalsUnderTheCompanyName() throws Exception {
        try (Connection c = new Connect().getConnection()) {
            // Company is emptied before the insert, so the one name read for the heading is Tst
            // Laundry.
            c.createStatement().executeUpdate("delete from Company");
            c.createStatement().executeUpdate("insert into Company values('Tst Laundry')");
        }
        DefaultTableModel model = new DefaultTableModel(new Object[] {"Description", "Amount", "Date"}, 0);
        model.addRow(new Object[] {"Washing", "100.00", "01/12/2026"});
        model.addRow(new Object[] {"Ironing", "30.00", "05/12/2026"});
        model.addRow(new Object[] {"Dry cleaning", "20.00", "09/12/2026"});
        // The report is expected in C:\DatabaseReports, named by the id given plus .pdf, and any
        // old copy is deleted so that a stale file cannot pass.
        File pdf = new File("C:\\DatabaseReports", "TstReport.pdf");
        pdf.delete();

        // The four amounts are passed as text, in the order the assertions pair them: total
        // 150.00, revenue 200.00, income 120.00 and inflow 80.00.
        new IncomePrint11().writeJTable2PDF(new JTable(model), "December", "01/12/2026..18/12/2026",
                "TstReport", "150.00", "200.00", "120.00", "80.00");

        PdfReader reader = new PdfReader(pdf.getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        // The extracted text joins each row's cells with spaces, so each row is checked as one
        // string, and today's date is checked day first.
        for (String s : new String[] {"Tst Laundry", "Income Report", new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                "Washing 100.00 01/12/2026", "Ironing 30.00 05/12/2026", "Dry cleaning 20.00 09/12/2026",
                "Total 150.00", "Total Revenue: 200.00", "Total Inflow:", "80.00", "Total Income 120.00",
                "01/12/2026..18/12/2026"}) {
            assertTrue(text.contains(s), s + " missing from:\n" + text);
        }
    }

    @Test
    void refusesACustIdOutsideTheReportFolder() {
        File outside = new File("TstOutside.pdf");
        outside.delete();
        // The id climbs one folder above the report folder, and the writer must leave no file at
        // the checked path.
        new IncomePrint11().writeJTable2PDF(new JTable(), "", "", "../TstOutside", "", "", "", "");
        assertFalse(outside.exists());
    }
}
