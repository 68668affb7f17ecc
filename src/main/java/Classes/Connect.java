package Classes;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Scanner;

/**
 * Opens connections to the laundry database that schema.sql makes, on the server named by the
 * first word of serverName.txt in the working directory.
 */
public class Connect {

    String serverName;

    public Connect() throws FileNotFoundException {
        Scanner inFile = new Scanner(new FileReader("serverName.txt"));
        serverName = inFile.next();
        inFile.close();
    }

    public Connection getConnection() throws SQLException, ClassNotFoundException {
        Class.forName("org.mariadb.jdbc.Driver");
        return DriverManager.getConnection("jdbc:mariadb://" + serverName + "/laundry", "laundry", "laundry");
    }
}
