/*
 * Reemplazo del puente JDBC-ODBC (sun.jdbc.odbc.JdbcOdbcDriver), que ya no esta en el JDK.
 * Acepta jdbc:odbc:<fuente> y entrega la conexion al URL JDBC que nombra la propiedad del sistema
 * odbc.<fuente> (por ejemplo -Dodbc.ventas=jdbc:mysql://127.0.0.1:3306/ventas?useSSL=false).
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

	private static final String PREFIJO = "jdbc:odbc:";

	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIJO);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String fuente = url.substring(PREFIJO.length());
		String destino = System.getProperty("odbc." + fuente);
		if (destino == null)
			throw new SQLException("Fuente de datos ODBC no configurada: " + fuente + " (propiedad odbc." + fuente + ")", "IM002");
		// The info properties, such as user and password, go unchanged to whatever driver accepts
		// the target URL. No ODBC layer is involved, unlike the JDK bridge.
		return DriverManager.getConnection(destino, info);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
