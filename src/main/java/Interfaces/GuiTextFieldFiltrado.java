/*
 * Limits what a Swing text field's document accepts, acting on each insert and replace. The
 * two-argument constructor only caps the length, while the four-argument one also requires an
 * integer between min and max. insertString goes through replace, which drops non-numeric
 * fragments and over-long edits, then checks the whole resulting value and either keeps it,
 * completes it to min, or restores the earlier text.
 */
package Interfaces;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class GuiTextFieldFiltrado extends DocumentFilter {
int longMax;

int min;
int max;
boolean ranged;
boolean validaEntero = true;

JTextField txtPadre;

public GuiTextFieldFiltrado(JTextField txtPadre,int limite) {
	validaEntero = false;
	this.txtPadre =txtPadre;
	longMax=limite;
	ranged = true;
}
public GuiTextFieldFiltrado(JTextField txtPadre,int limite,int min,int max) {
	validaEntero = true;
	this.txtPadre =txtPadre;
	longMax = limite;
	ranged = true;
	this.min = min;
	this.max = max;
}

public void insertString(FilterBypass fb, int offset, String str,
		AttributeSet attr) throws BadLocationException {

	String viejoTexto = fb.getDocument().getText(0, fb.getDocument().getLength());
	
	// An insert is a replace of zero characters, so the same checks apply; the range is checked
	// again on the full text afterwards.
	replace(fb,offset,0,str,attr);
	
	if (ranged && validaEntero) { // las cajas de texto no tienen rango
		String texto = fb.getDocument().getText(0, fb.getDocument().getLength());
		int nuevoValor;
		try {
			nuevoValor = Integer.parseInt(texto);
			if ((nuevoValor < min) || (nuevoValor > max)) {
				fb.getDocument().remove(0,texto.length());
				fb.getDocument().insertString(0, viejoTexto, attr);
			}
		} catch (NumberFormatException nfe) {
			return;
		}
	}
}

public void replace(FilterBypass fb, int offset, int length, String str,
		AttributeSet attrs) throws BadLocationException {
	
	String viejoTexto = fb.getDocument().getText(0, fb.getDocument().getLength());
	if (str == null) str = ""; // setText(null) vacia la caja
	// Any other fragment must parse as an integer, so typing "a" is dropped, while "-5" passes.
	if (validaEntero && str.length() > 0 && !(str.equals("-") && offset == 0)) // vaciar y el signo menos inicial se aceptan
		try {
			Integer.parseInt(str);
		}catch (NumberFormatException nfe) {
			return;
		}
			
	// New length is the current length minus the removed characters plus the inserted ones; edits
	// longer than longMax are dropped without notice.
	int newLength = fb.getDocument().getLength() - length + str.length();
	if (newLength <= longMax) {
		fb.replace(offset, length, str, attrs);
		if (ranged) {
			String texto = fb.getDocument().getText(0, fb.getDocument().getLength());
			if (validaEntero) {
				int nuevoValor;
				try {
					nuevoValor = Integer.parseInt(texto);
					if ((nuevoValor < min) || (nuevoValor > max)) {
						if (nuevoValor <min) {
							String strMin = ""+min;
							// A prefix of min is completed to it, e.g. min 10 and text "1" becomes
							// "10" with the "0" selected, so the next digit overwrites it.
							if (strMin.startsWith(texto)) {
								fb.getDocument().remove(0,texto.length());					
								fb.getDocument().insertString(0, strMin, attrs);
								txtPadre.select(strMin.length()-1, strMin.length());
								return;
							}
							if (texto.length() < (""+max).length()) // con mas digitos puede entrar en el rango
								return;
						}
						// A value above max, or one below min that already has as many digits as
						// max, puts back the text saved before the edit.
						fb.getDocument().remove(0,texto.length());					
						fb.getDocument().insertString(0, viejoTexto, attrs);
					}
				}catch(NumberFormatException nfe) {
					// Text that does not parse, such as a lone "-", is kept as typed.
					return;
				}
				
			}
		}
	}
	
	

}
}
