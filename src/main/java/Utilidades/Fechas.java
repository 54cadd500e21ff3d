package Utilidades;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Fechas {

public static final String ddMMyyyy = "dd/MM/yyyy";
public static final String ddMMyyyy_default = "01/01/1900";
public static final String yyyyMMdd = "yyyy-MM-dd";
public static final String yyyyMMdd_default = "1900-01-01";

public static void setTimeZone(String timezone) {
try {
	// This changes the JVM-wide default zone used by obtenerFecha. An unknown ID falls back to GMT
	// rather than throwing.
	TimeZone.setDefault(TimeZone.getTimeZone(timezone));
} catch (Exception e) {
	System.err.println("Time zone mas especificado");
}
}

public static String obtenerFecha() {
return Fechas.obtenerFecha(Fechas.ddMMyyyy);
}
/**
* Retorna la fecha del sistema en el formato especificado
* @param formato Formato de la fecha a retornar.
* @return Fecha del sistema en el formato especificado.
*/
public static String obtenerFecha(String formato) {
// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
// threads.
return new SimpleDateFormat(formato).format(new Date());
}
/**
* Convierte la fecha de un formato original a uno solicitado,
* Validando al mismo tiempo la conversion.
* @param fecha Fecha a convertir.
* @param formatoOriginal Formato original de la fecha.
* @param formatoDeseado Formato solicitado para la fecha.
* @return Fecha convertida si la fecha original es valida.
*			o bien,
* Fecha Default, cuando la fecha original es invalida.
*/
public static String convertirFecha(String fecha, String formatoOriginal, String formatoDeseado) {
boolean fechaValida = Fechas.validarFecha(fecha, formatoOriginal);
// Only these two conversions are handled, with case-insensitive format names. Any other pair
// returns fecha unchanged and unchecked. validarFecha matches names exactly, so a differently
// cased name fails validation and yields the default.
if (formatoOriginal.equalsIgnoreCase(ddMMyyyy) && formatoDeseado.equalsIgnoreCase(yyyyMMdd)) {
    if (fechaValida) {
        fecha = fecha.substring(6, 10) + "-" + fecha.substring(3, 5) + "-" + fecha.substring(0, 2);
    } else {
        fecha = yyyyMMdd_default;
    }
} else if (formatoOriginal.equalsIgnoreCase(yyyyMMdd) && formatoDeseado.equalsIgnoreCase(ddMMyyyy)) {
    if (fechaValida) {
        fecha = fecha.substring(8, 10) + "/" + fecha.substring(5, 7) + "/" + fecha.substring(0, 4);
    } else {
        fecha = ddMMyyyy_default;
    }
}
return fecha;
}
/**
* Valida una fecha de acuerdo al fomato especificado.
* @param fecha Fecha a validar
* @param formato Formato de la fecha
* @return Verdadero si la fecha valida, o bien, Falso en otro caso.
*/
public static boolean validarFecha(String fecha,String formato) {
boolean esValida=true;
try{
	if (formato.equals(ddMMyyyy)) {
		// Only fixed positions are checked, so trailing characters still pass. A string that is
		// too short is caught as invalid, but a null fecha throws.
		if (!UtlGeneral.validarInteger(fecha.substring(0,2)) || !UtlGeneral.validarInteger(fecha.substring(3,5)) ||
			!UtlGeneral.validarInteger(fecha.substring(6,10)) || !fecha.substring(2,3).equals("/") ||
			!fecha.substring(5,6).equals("/")) {
			esValida = false;
		}
	} else if (formato.equals(yyyyMMdd)) {
		if (!UtlGeneral.validarInteger(fecha.substring(0,4)) || !UtlGeneral.validarInteger(fecha.substring(5,7)) ||
			!UtlGeneral.validarInteger(fecha.substring(8,10)) || !fecha.substring(4,5).equals("-") ||
			!fecha.substring(7,8).equals("-")) {
			esValida = false;
		}
	} else {
		esValida = false;
	}
} catch (StringIndexOutOfBoundsException sioobe) {
	esValida=false;
}
return esValida;
}
}
