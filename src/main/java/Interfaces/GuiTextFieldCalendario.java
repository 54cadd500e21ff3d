/*
 * Wraps a calendar date chooser so callers can set and read its date as text in a chosen pattern,
 * defaulting to dd/MM/yyyy. Text that cannot be parsed is ignored, leaving the current date as it
 * was, and reading with no date selected gives an empty string.
 */
package Interfaces;

import com.toedter.calendar.JDateChooser;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.plaf.DimensionUIResource;

public class GuiTextFieldCalendario extends JDateChooser {

    public GuiTextFieldCalendario(String fechaPorDefecto, String formatoFecha, String toolTipText) {
        setPreferredSize(new DimensionUIResource(110, 20));
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha);
            // If the default text does not match the pattern, the exception is swallowed and
            // setDate is skipped.
            Date date = sdf.parse(fechaPorDefecto);
            setDate(date);

        } catch (Exception e) {

        }
        if (toolTipText.length() > 0) {
            setToolTipText(toolTipText);
        }

        // The pattern is reused so the field displays dates the same way they are parsed.
        setDateFormatString(formatoFecha);
    }
    
    public void setFecha (Date fecha) {
    	setDate(fecha);
    }
    
    public void setFecha (String fecha) {
    	setFecha (fecha,"dd/MM/yyyy");
    }
    
    public void setFecha (String fecha, String formatoFecha) {
    	try {
    		SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha);
	        Date date = sdf.parse(fecha);
	        setDate(date);
	
	    } catch (Exception e) {
	
	    }
    }
    
    public String getFecha (){
    	return getFecha("dd/MM/yyyy");
    }
    
    public String getFecha (String formatoFecha){
    	try {
    		// Formatting a null date or using an invalid pattern throws, so either case returns an
    		// empty string.
    		return new SimpleDateFormat(formatoFecha).format(getDate());
    	}catch (Exception e){
    		return "";
    	}
    }
    
    public Date getUtilDate() {
    	return getDate();
    }
    

}
