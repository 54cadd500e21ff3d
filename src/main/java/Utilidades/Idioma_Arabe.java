/*
 * Converts a string character by character into a single-byte text form for Arabic: each character
 * that matches one of a fixed set of Arabic letters, letter forms and punctuation marks is
 * replaced by whatever UtlGeneral.convertirHexaToASCII returns for a two-digit hex code, and every
 * other character is copied unchanged. One static method does all of the work, with no state kept
 * between calls. The accumulated result is returned even when the loop stops early with an
 * exception.
 */
package Utilidades;

/**
 * Stateless holder for the conversion method, so callers use it statically and never need an
 * instance.
 */
public class Idioma_Arabe{

	
	public static String convertirStringAhexa(String cadena){
		
		// Accumulator for the output, starting empty, so an empty input string skips the loop and
		// returns "".
		String cadenaModificada="";
		// A null input throws at cadena.length() before anything is appended; the exception is
		// caught and the method returns "".
		try {
			// Works on UTF-16 char units, not code points, so the two surrogate halves of a
			// supplementary character match no branch and are each copied through as they are.
			for(int z=0;z<cadena.length();z++){
				
				// Checked case by case, no source constant appears twice and no two branches use
				// the same hex code, so branch order does not change the output and two different
				// mapped characters never share a code. Entries come both from the U+06xx Arabic
				// block and from the U+FExx presentation-forms block, so a text must already
				// contain those shaped forms for the U+FExx entries to match.
				if(cadena.charAt(z)=='\uFE94')//TEH LETRA NORMAL-FINAL
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("93");
				else if(cadena.charAt(z)=='\uFE9E')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("94");
				else if(cadena.charAt(z)=='\uFEA2')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("95");
				else if(cadena.charAt(z)=='\uFEA6')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("97");
				else if(cadena.charAt(z)=='\uFEEA')//HEH LETRA TAN CIRCULO-NORMAL
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("98");
				else if(cadena.charAt(z)=='\uFEF7')//LAM ALEF ENLACE
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DB");
				else if(cadena.charAt(z)=='\uFEF8')//LAM ALEF ENLACE
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DC");
				else if(cadena.charAt(z)=='\uFEFB')//LAM ALEF ENLACE
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DD");
				else if(cadena.charAt(z)=='\uFEFC')//LAM ALEF ENLACE
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DE");
				else if(cadena.charAt(z)=='\u0626'){
					// The codes used are not a continuous run: values such as 96, A3, A4, A6, A7,
					// B0 to B9 and F1 are produced by no branch here. Adding a character means
					// choosing a code that is still free so the one-to-one mapping is kept.
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("A1");
				}
				else if(cadena.charAt(z)=='\uFE82')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("A2");
				else if(cadena.charAt(z)=='\uFE84')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("A5");
				else if(cadena.charAt(z)=='\uFE8E')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("A8");	
				else if(cadena.charAt(z)=='\u0628')//BEH
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("A9");
				else if(cadena.charAt(z)=='\u062A')//TEH
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AA");
				else if(cadena.charAt(z)=='\u062B')//THEH 
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AB");
				else if(cadena.charAt(z)=='\u060C')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AC");
				else if(cadena.charAt(z)=='\u062C')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AD");
				else if(cadena.charAt(z)=='\u062D')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AE");
				else if(cadena.charAt(z)=='\u062E')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("AF");
				else if(cadena.charAt(z)=='\u0641')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BA");	
				else if(cadena.charAt(z)=='\u061B')//POINT COMA  2  
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BB");
				else if(cadena.charAt(z)=='\u0633')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BC");
				else if(cadena.charAt(z)=='\u0634')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BD");
				else if(cadena.charAt(z)=='\u0635')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BE");
				else if(cadena.charAt(z)=='\u061F')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("BF");

				else if(cadena.charAt(z)=='\u0625')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C0");
				else if(cadena.charAt(z)=='\u0621')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C1");
				else if(cadena.charAt(z)=='\u0622')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C2");
				else if(cadena.charAt(z)=='\u0623')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C3");
				else if(cadena.charAt(z)=='\u0624')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C4");
				else if(cadena.charAt(z)=='\uFECA')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C5");	
				else if(cadena.charAt(z)=='\uFE8B')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C6");	
				else if(cadena.charAt(z)=='\u0627')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C7");	
				else if(cadena.charAt(z)=='\uFE91')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C8");	
				else if(cadena.charAt(z)=='\u0629')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("C9");	
				else if(cadena.charAt(z)=='\uFE97')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CA");
				else if(cadena.charAt(z)=='\uFE9B')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CB");
				else if(cadena.charAt(z)=='\uFE9F')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CC");
				else if(cadena.charAt(z)=='\uFEA3')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CD");
				else if(cadena.charAt(z)=='\uFEA7')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CE");
				else if(cadena.charAt(z)=='\u062F')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("CF");
				else if(cadena.charAt(z)=='\u0630')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D0");
				else if(cadena.charAt(z)=='\u0631')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D1");
				else if(cadena.charAt(z)=='\u0632')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D2");
				else if(cadena.charAt(z)=='\uFEB3'){
					// Any character outside the table, such as a space, a Latin letter, a digit or
					// an Arabic letter form with no entry, falls through to the final else and is
					// appended as it is.
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D3");
				}
				else if(cadena.charAt(z)=='\uFEB7')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D4");
				else if(cadena.charAt(z)=='\uFEBB')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D5");
				else if(cadena.charAt(z)=='\uFEBF')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D6");
				else if(cadena.charAt(z)=='\u0637')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D7");
				else if(cadena.charAt(z)=='\u0638')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D8");
				else if(cadena.charAt(z)=='\uFECB')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("D9");
				else if(cadena.charAt(z)=='\uFECF')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DA");
				else if(cadena.charAt(z)=='\u0639')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("DF");
				else if(cadena.charAt(z)=='\u0640')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E0");
				else if(cadena.charAt(z)=='\uFED3')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E1");
				else if(cadena.charAt(z)=='\uFED7')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E2");
				else if(cadena.charAt(z)=='\uFEDB')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E3");
				else if(cadena.charAt(z)=='\uFEDF')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E4");
				else if(cadena.charAt(z)=='\uFEE3')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E5");
				else if(cadena.charAt(z)=='\uFEE7')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E6");
				else if(cadena.charAt(z)=='\uFEEB')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E7");
				else if(cadena.charAt(z)=='\u0648')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E8");
				else if(cadena.charAt(z)=='\u0649')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("E9");
				else if(cadena.charAt(z)=='\uFEF3')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("EA");
				else if(cadena.charAt(z)=='\u0636')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("EB");
				else if(cadena.charAt(z)=='\uFECC')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("EC");
				else if(cadena.charAt(z)=='\uFECE')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("ED");
				else if(cadena.charAt(z)=='\u063A')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("EE");
				else if(cadena.charAt(z)=='\u0645')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("EF");
				else if(cadena.charAt(z)=='\uFE7D')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F0");
				else if(cadena.charAt(z)=='\u0646')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F2");
				else if(cadena.charAt(z)=='\u0647')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F3");
				else if(cadena.charAt(z)=='\uFEEC')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F4");
				else if(cadena.charAt(z)=='\uFEF0')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F5");
				else if(cadena.charAt(z)=='\uFEF2')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F6");
				else if(cadena.charAt(z)=='\uFED0')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F7");
				else if(cadena.charAt(z)=='\u0642')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F8");
				
				else if(cadena.charAt(z)=='\uFEF5')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("F9");
				else if(cadena.charAt(z)=='\uFEF6')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("FA");
				else if(cadena.charAt(z)=='\u0644')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("FB");
				else if(cadena.charAt(z)=='\u0643')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("FC");
				else if(cadena.charAt(z)=='\u064A')
					cadenaModificada+=UtlGeneral.convertirHexaToASCII("FD");
				
				else
					cadenaModificada+=cadena.charAt(z);
				
			}
			
		} catch (Exception e) {
		}
				
		// This line is reached both after a full pass and after a caught exception. The value is
		// therefore either the whole converted string or only the part built before the failure,
		// with nothing in the result to show which.
		return cadenaModificada;
	}

	
}
