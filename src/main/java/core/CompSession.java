/*
 * Reads the company name from the first row of the Company query, opening and closing its own
 * connection on each call.
 */
package core;

import Classes.Connect;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The company whose name heads the reports, as stored in Company(CompName).
 */
public class CompSession {

    public String getCompName() {
        String CompName = "";
        try (Connection dbconn = new Connect().getConnection();
                PreparedStatement stmt = dbconn.prepareStatement("select CompName from Company")) {
            ResultSet rs = stmt.executeQuery();
            // An empty Company table, or any connection or SQL failure, leaves the empty string,
            // and failures are only logged.
            if (rs.next()) {
                CompName = rs.getString(1);
            }
        } catch (FileNotFoundException | SQLException | ClassNotFoundException ex) {
            Logger.getLogger(CompSession.class.getName()).log(Level.SEVERE, null, ex);
        }
        return CompName;
    }
}
