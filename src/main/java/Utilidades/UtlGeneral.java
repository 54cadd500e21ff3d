/*
 * Static helpers for a desktop program: fitting strings to fixed widths, formatting numbers,
 * converting between characters, hex and integers, handling date strings in "dd/MM/yyyy" and
 * "yyyy-MM-dd", loading, grabbing, thresholding and printing AWT images, computing an EAN-13 check
 * digit, and running a login or first-user registration loop over a "Usuarios" table. Most methods
 * are pure functions of their arguments. They share mutable static state: the system path, the
 * image paths, the version, the decimal count and the connection cx. The one-argument constructor
 * must run before obtenerBooleanString for that method to see the connection's boolean mode. The
 * date accessors and converters all call validarFecha first and then slice the text at fixed
 * positions.
 */
package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PageAttributes;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class UtlGeneral 
{
	/**
	 * Computed once at class load from the working directory, with a trailing slash. IMAGEN_ICONO
	 * and IMAGEN_FONDO copy it during static initialization, so a later valorizarPath does not
	 * change them.
	 */
	public static String PATH_SISTEMA = System.getProperty("user.dir")+"/";
	public static double VERSION_SISTEMA = 1;
	/**
	 * Incremented on each cargarImagen call, so each MediaTracker registration gets its own id.
	 */
	private static int idImagen = 0;
	public static final int DOT = 8;
	/**
	 * Starts at 100 and is read and written only through obtenerCantidadDecimales and
	 * valorizarCantidadDecimales.
	 */
	private static int CANT_DECIMALES = 100;
	public static final String Fecha_ddMMyyyy = "dd/MM/yyyy";
	public static final String Fecha_ddMMyyyy_default = "01/01/1900";
	public static final String Fecha_yyyyMMdd = "yyyy-MM-dd";
	public static final String Fecha_yyyyMMdd_default = "1900-01-01";
	public static String IMAGEN_ICONO = UtlGeneral.PATH_SISTEMA + "/Imagenes/";
	public static String IMAGEN_FONDO = UtlGeneral.PATH_SISTEMA + "/Imagenes/";
	/**
	 * Opaque ARGB values that convertirImagenAmonocromatica writes straight into its pixel array.
	 */
	public static int COLOR_NEGRO = 0xFF000000;
	public static int COLOR_BLANCO = 0xFFFFFFFF;
	/**
	 * Static, so it is shared by every instance and every static method. It is set by the
	 * one-argument constructor and read by obtenerBooleanString.
	 */
	static ComConexion cx;
    /**
     * These three constants all equal 0. Each one is matched in a different place: the console
     * switch, the message format check, and the check-digit switch.
     */
    public static final int MSJ_CONSOLA_SIMPLE = 0;
    public static final int MSJ_FORMATO_0 = 0;
    public static final int COD_TPO_EAN13 = 0;
    
    
	public UtlGeneral()
	{
		cx = cx;
	}

	/**
	 * Stores the connection in the static field, so creating any instance this way replaces the
	 * connection used by all static helpers.
	 */
	public UtlGeneral(ComConexion cx)
	{
		UtlGeneral.cx = cx;
	}
	
	/**
	 * A null text becomes "" and line breaks become spaces. The text is then resized one character
	 * per pass: "STRING" appends spaces on the right, any other type prepends zeros, and text that
	 * is too long is cut from the right. Example: ("42",5,"INT") gives "00042";
	 * ("abcdef",3,"STRING") gives "abc". A negative width makes substring throw, and any exception
	 * is printed and yields "".
	 */
	public static String adaptarCantidadCaracteres(String texto, int cantidadCaracteres, String tipo)
	{
		if( texto==null )
			texto = "";
		try
		{
			texto = texto.replace('\r',' ');
			texto = texto.replace('\n',' ');
			texto = texto.replace("\r\n".charAt(0),' ');
			while( texto.length() != cantidadCaracteres )
			{
				if( texto.length() < cantidadCaracteres )
				{
					if( tipo.equals( "STRING" ) )
						texto = texto + " ";
					else
						texto = "0" + texto;
				}
				else
					texto = texto.substring(0,texto.length()-1);
			}
			return texto;
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		return "";
	}

    /**
     * Counts the digits after the first '.', then cuts or zero-pads to cantDecimales without
     * rounding. Example: "3.14159",2 counts 5, drops 3 characters and gives "3.14". "7",3 becomes
     * "7." and then "7.000". With 0 decimals, "5.9" is cut to "5." and the point is turned into a
     * space that trim removes, giving "5".
     */
    public static String adaptarDecimales(String numero, int cantDecimales)
    {
        boolean encontroPuntoDecimal=false;
        int idxDecimal=0;
        for( int i=0; i<numero.length(); i++ )
        {
            if( encontroPuntoDecimal )
                idxDecimal++;
            else if( numero.charAt(i)=='.' )
                encontroPuntoDecimal=true;
        }
        if( !encontroPuntoDecimal && cantDecimales>0 )
            numero += ".";
        if( cantDecimales<idxDecimal )
            numero = numero.substring(0,numero.length()-(idxDecimal-cantDecimales));
        else
        {
            while( cantDecimales>idxDecimal )
            {
                numero += "0";
                idxDecimal++;
            }
        }
        if( cantDecimales==0 )
            numero=numero.replace('.',' ');
        return numero.trim();
    }
    
    /**
     * Scales by 10^cantDecimales, rounds half up to a long and scales back. Example: 1.236 with 2
     * gives 123.6, which rounds to 124, giving 1.24. The result is a double, so it may not be
     * exactly representable.
     */
    public static double adaptarDecimales(double numero , int cantDecimales)
    {
    	return Math.round( numero * Math.pow(10,cantDecimales) ) 
            	/ Math.pow(10,cantDecimales);
    }
	
	public static Image cargarImagen(String url)
	{
		Image imagen = null;
		
		imagen = Toolkit.getDefaultToolkit().getImage(url);
		try
		{
			// The path-string image is replaced by a URL-loaded one only when the text starts with
			// "jar" or "file", case-insensitively. Other inputs keep the image from the plain file
			// path.
			if( (url.length() > 3 && url.substring(0,3).equalsIgnoreCase("jar")) || 
                (url.length() > 3 && url.substring(0,4).equalsIgnoreCase("file")) )
				imagen = Toolkit.getDefaultToolkit().getImage( new URL(url) );
			idImagen++;
			// MediaTracker needs a Component. The new frame serves only that purpose, and
			// waitForAll blocks until loading ends. On an exception the image is still returned,
			// possibly not fully loaded.
			MediaTracker mt = new MediaTracker(new JFrame());
			mt.addImage(imagen,idImagen);
			mt.waitForAll();
		}
        catch(Exception ie){
            ie.printStackTrace();
        }
		return imagen;
	}

    /**
     * Appends each character's code in lowercase hex without padding. Codes below 16 give a single
     * digit, so "A\n" becomes "41a".
     */
    public static String convertirASCIItoHexa(String ASCII) 
    {
        StringBuilder HEX = new StringBuilder();
        for(int i=0;i<ASCII.length();i++)
            HEX.append(Integer.toHexString(ASCII.charAt(i)));
        return HEX.toString();
    }


    /**
     * Returns the first byte of the US-ASCII encoding. Characters outside ASCII encode as '?', so
     * they give 63. An empty string makes array[0] throw, which is swallowed and yields 0.
     */
    public static int convertirASCIItoInt(String letra)
    {
        int decimal=0;
        try
        {
            byte array[] = letra.getBytes("ASCII");
            decimal = Integer.parseInt(""+array[0]);
        }
        catch( Exception e )
        {}
        return decimal;
    }
    
    /**
     * The cast keeps only the low 16 bits of the int.
     */
    public static String convertirIntToASCII(int numero)
    {
        char ch = (char)numero;
        String ascii = ch + "";
        return ascii;
    }    
    /**
     * Negative input gives the 8-digit two's-complement form; for example, -1 gives "FFFFFFFF".
     */
    public static String convertirDecimalToHexa(int decimal)
    {
        return Integer.toHexString(decimal).toUpperCase();
    }

	/**
	 * Builds a prefix count followed by exactly cantDigitosFinales-1 significant digits. Example:
	 * 12.5 with 5 takes "12", prefix 4-2=2, then appends fractional digits 5 and 0 to get "1250",
	 * giving "21250". For 0.25 with 5, the fraction "25" fits, so the prefix is 2 and the digits
	 * are zero-padded on the left to "0025", giving "20025".
	 */
	public static String convertirFloatAstringSinPuntoDecimal(double valor, int cantDigitosFinales)
	{
		String numFinal = "";
		String valorFinal = "";
		int cantDigitosIzquierda = 0;
		if( valor >= 1 )
		{
			valorFinal = String.valueOf( new Double(valor).intValue());
			// When the integer part has more digits than cantDigitosFinales-1, this count goes
			// negative, the loop is skipped, and the final resize cuts digits from the right.
			// Example: 123456 with 4 gives "-3123".
			cantDigitosIzquierda = cantDigitosFinales-1 - valorFinal.length();
			valor -= Integer.parseInt(valorFinal);
			while( valorFinal.length() < cantDigitosFinales-1 )
			{
				valor *= 10;
				valorFinal += String.valueOf( new Double(valor).intValue() );
				valor -= new Double(valor).intValue();
			}
		}
		else
		{
			// Values below 0.001 are scaled by 1000, and the prefix starts at 3 to account for
			// that shift.
			if( valor < 0.001 )
			{
				valor *= 1000;
				cantDigitosIzquierda = 3;
			}
			String temp = String.valueOf(valor);
			if( temp.length()-2 <= cantDigitosFinales-1 )
			{
				cantDigitosIzquierda += temp.length()-2;
				valorFinal = temp.substring(2,temp.length());
			}
			else
			{
				// Leading zeros are skipped and counted while enough characters remain for a full
				// digit group. Example: "0.012345" with 4 skips one zero, keeps "123" and sets the
				// prefix to 1+3=4, giving "4123".
				int i=2;
				for( ; i<temp.length(); i++)
					if( String.valueOf(temp.charAt(i)).equalsIgnoreCase("0") && 
						(i+1+cantDigitosFinales-1) <= temp.length() )
						cantDigitosIzquierda++;
					else
						break;
				valorFinal = temp.substring(i,temp.length());
				if( valorFinal.length() > cantDigitosFinales-1 )
					valorFinal = temp.substring(i,i+cantDigitosFinales-1);
				cantDigitosIzquierda += cantDigitosFinales-1;
			}
		}
		// The prefix is written as a decimal number, so a prefix of 10 or more, or a negative
		// prefix, widens the output beyond cantDigitosFinales characters.
		numFinal = cantDigitosIzquierda + adaptarCantidadCaracteres(valorFinal,cantDigitosFinales-1,"INT");
		return numFinal;
	}
	
	/**
	 * Only the two listed format pairs are handled, and both are compared case-insensitively. A
	 * valid date is rearranged by fixed positions: "25/12/2020" becomes "2020-12-25". An invalid
	 * date gives the target format's default date. Any other format pair returns the input
	 * unchanged.
	 */
	public static String convertirFecha(String fecha, String formatoOriginal, String formatoDeseado)
	{
		boolean fechaValida = validarFecha(fecha,formatoOriginal);
		if( formatoOriginal.equalsIgnoreCase(Fecha_ddMMyyyy) && formatoDeseado.equalsIgnoreCase(Fecha_yyyyMMdd) )
		{
			if( fechaValida )
				fecha = fecha.substring(6,10)+"-"+fecha.substring(3,5)+"-"+fecha.substring(0,2);
			else
				fecha = Fecha_yyyyMMdd_default;
		}
		else if( formatoOriginal.equalsIgnoreCase(Fecha_yyyyMMdd) && formatoDeseado.equalsIgnoreCase(Fecha_ddMMyyyy) )
		{
			if( fechaValida )
				fecha = fecha.substring(8,10)+"/"+fecha.substring(5,7)+"/"+fecha.substring(0,4);
			else
				fecha = Fecha_ddMMyyyy_default;
		}
		return fecha;
	}

    public static String convertirHexaToASCII(String hexa)
    {
        // NumberFormatException from bad hex is not caught. Masking keeps only the low byte, so
        // "141" becomes 0x41, which is 'A'.
        int n = Integer.parseInt(hexa,16);
        n = n & 0xFF;
        char ch = (char)n;
        String campo = ch + "";
        return campo;
    }

    public static int convertirHexaToDecimal(String hexa)
    {
        return Integer.parseInt(hexa,16);
    }


    /**
     * Grabs ancho×alto pixels in row-major order and averages R, G and B. Pixels with an average
     * below 150 become black and all others white, so (200,100,120), which averages 140, turns
     * black. Alpha is dropped because both outputs are opaque.
     */
    public static Image convertirImagenAmonocromatica(Image original, int ancho, int alto)
 	{	
 		int []pixel = new int[alto*ancho];
 		PixelGrabber p = new PixelGrabber(original,0,0,ancho,alto,pixel,0,ancho);
 		try
 		{
 			p.grabPixels(0);
 		}
 		catch (Exception e)
 		{
 			e.printStackTrace();
 		}				
		for (int i=0; i< ancho*alto;i++)
		{
			int R = p.getColorModel().getRed(pixel[i]);
			int G = p.getColorModel().getGreen(pixel[i]);
			int B = p.getColorModel().getBlue(pixel[i]);
			int prom= (R+G+B)/3;
			if (prom < 150)
				pixel[i]= COLOR_NEGRO;
			else
				pixel[i]= COLOR_BLANCO;
		}
		Image nueva=new JFrame().createImage(new MemoryImageSource(ancho,alto,pixel,0,ancho));
		return nueva;
 	}

    /**
     * Each element is cast to String, so a non-String element throws ClassCastException. Null
     * elements stay null.
     */
    public static String[] convertirObjToString(Object[] objeto)
    {
        String[] alfa = new String[objeto.length];
        for( int i=0; i<objeto.length; i++ )
            alfa[i] = (String)objeto[i];
        return alfa;
    }
    
    /**
     * Each two-character sequence as written is replaced by the single accented letter shown.
     * replaceAll takes a regular expression, so any added pattern containing metacharacters must
     * be escaped.
     */
    public static String corregirPalabra(String palabra)
    {
        palabra=palabra.replaceAll("Ã¡","á");
        palabra=palabra.replaceAll("Ã©","é");
        palabra=palabra.replaceAll("\u00c3\u00ad","í");
        palabra=palabra.replaceAll("Ã³","ó");
        palabra=palabra.replaceAll("Ãº","ú");
        palabra=palabra.replaceAll("Ã±","ñ");
        return palabra;
    }
       
	public static int[][] descomponerImagenEnPixeles(Image imagen, int ancho, int alto)
	{
		// Defaults to top-to-bottom order, which returns an alto×ancho matrix.
		return descomponerImagenEnPixeles(imagen, ancho, alto, true);
	}		
	
	public static int[][] descomponerImagenEnPixeles(Image imagen, int ancho, int alto, boolean recorreDeArribaAabajo)
	{
		int[][] pixel = new int[alto][ancho];
		int []pixAux = new int[alto*ancho];
		PixelGrabber p = new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,ancho);
		try
		{
			p.grabPixels(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		int i=0;
		// In this order, element [fil][col] is the pixel at image row fil, column col, copied from
		// the row-major grab buffer.
		if( recorreDeArribaAabajo )
		{
			for( int fil=0; fil<alto; fil++ )
                for( int col=0; col<ancho; col++ )
                {
                    pixel[fil][col] = pixAux[i];
                    i++;
                }
		}
		else
		{
			p = new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,alto);
			// Each row is filled from right to left and then transposed. The result therefore has
			// ancho rows and alto columns, and result[c][r] is the image pixel at row r, column
			// ancho-1-c. For a 3-wide, 2-high image, result[0] is the rightmost column read top to
			// bottom.
			for( int fil=0; fil<alto; fil++ )
				for( int col=ancho-1; col>=0; col-- )
                {
                    pixel[fil][col] = pixAux[i];
                    i++;
                }
			pixel = matrizTraspuesta( pixel );
		}
		return pixel;
	}	
	
    /**
     * Wraps text into at most maxRenglones lines of charPorRenglon characters. The array has
     * maxRenglones+1 slots, and slots never written stay null. Each '\r' or '\n' ends the current
     * line, so "\r\n" advances two lines and leaves the slot between them null. Null text is
     * caught and returns null.
     */
    public static String[] descomponerStringEnRenglones(String texto, int charPorRenglon, int maxRenglones)
	{
		try
		{
			String[] renglones=new String[maxRenglones+1];
			int nroRenglon=0, idxRenglon=0;
			int i=0;
			for(i=0; i<texto.length(); i++ )
			{
				// On reaching the line limit, the lines built so far are returned and the rest of
				// the text is dropped.
				if( maxRenglones<=nroRenglon )
				{
					System.err.println("Se supero la cantidad maxima de renglones ("+maxRenglones+")!");
					return renglones;
				}
				else if( idxRenglon<charPorRenglon && 
						texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && 
						texto.charAt(i) != "\r\n".charAt(0) )
				{
					if( idxRenglon==0 )
						renglones[nroRenglon]="";
					renglones[nroRenglon]+=texto.charAt(i);
					idxRenglon++;
				}
				else if( idxRenglon>=charPorRenglon && 
						texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && 
						texto.charAt(i) != "\r\n".charAt(0) )
				{
					// A full line followed by a space steps back one position, so the space is
					// read again as the first character of the next line.
					if( texto.charAt(i) == ' ' )
						i--;
					else
					{
						// retrocede hasta el ultimo espacio para no cortar la palabra
						boolean sigue=true;
						for( int idxEspacio=i; idxEspacio>0 && sigue; idxEspacio-- )
							if( texto.charAt(idxEspacio)==' ' && i>idxEspacio )
							{
								try
								{
									// Drops the partial word and its preceding space from the
									// current line, and moves i back to that space so the word
									// restarts the next line. When the space lies before the
									// current line's start, the length goes negative, substring
									// throws, and the catch moves back one character so the word
									// is split instead.
									renglones[nroRenglon]=renglones[nroRenglon].substring(0,idxRenglon-(i-idxEspacio));
									i-=i-idxEspacio;
								}
								catch(Exception e)
								{
									i--;
								}
								sigue=false;
								break;
							}
					}
					idxRenglon=0;
					nroRenglon++;
				}
				else
				{
					if( texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && 
						texto.charAt(i) != "\r\n".charAt(0) )
					{
						i--;
					}
					idxRenglon=0;
					nroRenglon++;
				}
			}
			return renglones;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * With format 0, the message is wrapped as ":: text ::" and, if requested, prefixed with the
	 * current "dd/MM/yyyy HH:mm:ss". Only console type 0 prints anything, with accents removed by
	 * quitarAcentos. Any other type prints nothing.
	 */
	public static void escribirMensajeEnConsola(String mensaje, int tpoConsola, int formatoMensaje, boolean mostrarDiayHora)
	{
		if( formatoMensaje==MSJ_FORMATO_0 )
		{
			mensaje = ":: "+mensaje+" ::";
			if( mostrarDiayHora )
				mensaje = ":: "+obtenerFecha(Fecha_ddMMyyyy+" HH:mm:ss")+" "+mensaje;
		}
		switch( tpoConsola )
		{
			case MSJ_CONSOLA_SIMPLE	:	{ System.out.println( quitarAcentos(mensaje) ); break; }
		}
	}

	public static boolean esPar( int numero )
	{
		boolean par = false;
		// In Java the remainder of a negative odd number is -1, so negative odd numbers correctly
		// give false.
		if( numero % 2 == 0 ) 
			par = true;
		return par;
	}

    /**
     * Compares every window of the subString's length, ignoring case. An empty subString matches
     * at position 0, so it returns true.
     */
    public static boolean existeSubStringEnPalabra( String palabra, String subString )
    {
        boolean existe = false;
        if( palabra.length() >= subString.length())
        {
            for( int i = 0; i <= palabra.length() - subString.length(); i++ )
                if( palabra.substring( i, i + subString.length() ).equalsIgnoreCase(subString) )
                    existe = true;
        }
        if( palabra.equalsIgnoreCase(subString) )
            existe = true;
        return existe;
    }    
    
	/**
	 * The array must be non-null, because its length is read before the null test. Null elements
	 * are skipped, and the comparison is case-sensitive.
	 */
	public static boolean existeValorEnArray( String valor, String[] array )
	{
		boolean existe = false;
		for( int i=0; i<array.length; i++ )
			if( array!=null && array[i]!=null  && array[i].equals( valor ) )
				existe = true;
		return existe;	
	}
    	
	/**
	 * The code is forced to 12 digits: shorter codes get leading zeros, longer ones are cut from
	 * the right. Even 0-based positions weigh 1 and odd positions weigh 3, and the check digit is
	 * (10 - sum mod 10) mod 10. Example: "400638133393" sums 20+3×23=89, giving digit 1. A
	 * non-digit throws NumberFormatException. Any other algorithm type returns "0".
	 */
	public static String generarDigitoVerificador(String codigo,int tpoAlgoritmo)
	{
		int digito =0;
		switch( tpoAlgoritmo )
		{
			case COD_TPO_EAN13	:
			{
				codigo=adaptarCantidadCaracteres( codigo , 12, "INT" );
				for( int i=codigo.length()-1; i>=0 ; i-- )
					if( esPar(i) )
						digito += Integer.parseInt(codigo.substring(i,i+1));
					else
						digito += 3*Integer.parseInt(codigo.substring(i,i+1));
				int resto=digito-(digito/10)*10;
				if( resto==0 )
					digito=0;
				else
					digito=10-resto;
				break;
			}
		}
		return String.valueOf(digito);
	}
	
	public static String[][] invertirMatriz( String[][] matriz )
	{
		// Transposes a rectangular matrix using the first row's length. An empty outer array, or a
		// row shorter than the first, throws.
		String[][] matrizInvertida = new String[ matriz[0].length ][ matriz.length ];
		for( int i=0; i<matriz.length; i++ )
			for( int j=0; j<matriz[0].length; j++ )
				matrizInvertida[j][i] = matriz[i][j];
		return matrizInvertida;
	}

    /**
     * Only vowels with an acute or grave accent, in both cases, are mapped. Other marked letters,
     * such as ñ or ü, pass through unchanged.
     */
    public static String quitarAcentos(String texto)
    {
        texto = texto.replace('á','a');
        texto = texto.replace('é','e');
        texto = texto.replace('í','i');
        texto = texto.replace('ó','o');
        texto = texto.replace('ú','u');
        texto = texto.replace('à','a');
        texto = texto.replace('è','e');
        texto = texto.replace('ì','i');
        texto = texto.replace('ò','o');
        texto = texto.replace('ù','u');
        texto = texto.replace('Á','A');
        texto = texto.replace('É','E');
        texto = texto.replace('Í','I');
        texto = texto.replace('Ó','O');
        texto = texto.replace('Ú','U');
        texto = texto.replace('À','A');
        texto = texto.replace('È','E');
        texto = texto.replace('Ì','I');
        texto = texto.replace('Ò','O');
        texto = texto.replace('Ù','U');
        return texto;
    }
    
	public static String quitarComillaSimple(String texto)
	{
		// Each apostrophe becomes an acute accent character, so the text keeps its length.
		return texto.replace("'".charAt( 0 ), '´');
	}
	
	public static String quitarSimbolos(String texto)
	{
		return quitarSimbolos(texto,true);
	}
    
	/**
	 * Each listed symbol becomes a space, so character positions are preserved. Characters such as
	 * '.', '-', '%', '(', ')', ';' and '*' are kept.
	 */
	public static String quitarSimbolos(String texto, boolean quitaFinDeCarro)
	{
		texto = texto.replace('!',' ');
		texto = texto.replace('\"',' ');
		texto = texto.replace('#',' ');
		texto = texto.replace('$',' ');
		texto = texto.replace('&',' ');
		texto = texto.replace('/',' ');
		texto = texto.replace('=',' ');
		texto = texto.replace('?',' ');
		texto = texto.replace('¿',' ');
		texto = texto.replace('¡',' ');
		texto = texto.replace('º',' ');
		texto = texto.replace('|',' ');
		texto = texto.replace('@',' ');
		texto = texto.replace(',',' ');
		texto = texto.replace(':',' ');
        texto = texto.replace('_',' ');
		texto = texto.replace('+',' ');
		texto = texto.replace(']',' ');
		texto = texto.replace('[',' ');
		texto = texto.replace('{',' ');
		texto = texto.replace('}',' ');
        if( quitaFinDeCarro )
        {
            texto = texto.replace('\r',' ');
            texto = texto.replace('\n',' ');
            texto = texto.replace("\r\n".charAt(0),' ');
        }
		return texto;
	}
	
	/**
	 * Opens the platform print dialog. If it is cancelled, getPrintJob returns null, and the
	 * resulting exception is swallowed by the empty catch, so nothing prints. The layout starts at
	 * (40,40): the title is 14pt, the subtitle is gray 12pt, each moves y down 20, and the
	 * optional border and the image share the resulting origin.
	 */
	public static void imprimirImagen(String titulo, String subTitulo, String pathImagen, int ancho, int alto, boolean imprimeBorde, boolean ajustarImagen)
	{
		JFrame frame=new JFrame();
		PageAttributes pAtr = new PageAttributes();
		Image imagen = Toolkit.getDefaultToolkit().getImage( pathImagen );
		int x = 40, y = 40;
		try
		{
			pAtr.setColor( PageAttributes.ColorType.COLOR );
			pAtr.setMedia( PageAttributes.MediaType.LETTER );
			pAtr.setPrintQuality( PageAttributes.PrintQualityType.HIGH );

			PrintJob pJob = Toolkit.getDefaultToolkit().getPrintJob ( frame, pathImagen, null, pAtr);
			MediaTracker tracker = new MediaTracker( frame );
			tracker.addImage( imagen , 0 );
			Graphics pagina = pJob.getGraphics();
			pagina.setColor( Color.black );
			// Waits for the image to load before drawImage, so the page gets the pixels rather
			// than a partially loaded image.
			tracker.waitForID(0);
			new ImageIcon( imagen );
			if( titulo.length() > 0 )
			{
				pagina.setFont( new Font("Verdana", Font.PLAIN, 14) );
				pagina.drawString( titulo , x , y);
				y += 20;
			}
			if( subTitulo.length() > 0 )
			{
				pagina.setFont( new Font("Verdana", Font.PLAIN, 12) );
				pagina.setColor(Color.gray);
				pagina.drawString( subTitulo , x , y );
				pagina.setColor(Color.black);
				y += 20;
			}
			if( imprimeBorde )
				pagina.drawRect( x , y , ancho , alto );
			// When ajustarImagen is set, the image is scaled to ancho×alto. Otherwise it is drawn
			// at its natural size, which may overflow the border rectangle.
			if( ajustarImagen )
				pagina.drawImage( imagen , x , y , ancho , alto , Color.white , null );
			else
				pagina.drawImage( imagen , x , y , Color.white , null );
			
			pagina.dispose();
			pJob.end();
		}
		catch ( Exception ex ) {}
	}

	public static int obtenerASCII( char simbolo )
	{
		return (int)simbolo;
	}

	/**
	 * Only the exact, case-sensitive "true" maps to "1". "TRUE" gives "0", and null throws.
	 */
	public static String obtenerBooleanBD( String valor )
	{
		String valorBD = "0";
		if( valor.equals("true") )
			valorBD = "1";
		return valorBD;
	}

	public static boolean obtenerBooleanInt( int valor )
	{
		boolean estado = true;
		if( valor == 0 )
			estado = false;
		return estado;
	}

    /**
     * With a connection whose aceptaBoolean is set, only "false", ignoring case, yields false; any
     * other text, even "abc", yields true. Otherwise the text must be an integer, where 0 is false
     * and anything else is true. Non-numeric or null text is caught and returns false.
     */
    public static boolean obtenerBooleanString( String valor )
    {
        boolean estado = true;
        try
        {
            if(cx != null && cx.aceptaBoolean) // sin conexion: booleanos como 0/1
            {
                if( valor.equalsIgnoreCase("false") )
                   estado = false;
            }
            else
            {
                if((!obtenerBooleanInt(Integer.parseInt(valor))))
                   estado = false;
            }
            return estado;
        }
       catch( Exception e )
       {
           return false;
       }
    }

	public static int obtenerCantidadDecimales()
	{
		return CANT_DECIMALES;
	}

	/**
	 * Calendar numbers the days from SUNDAY=1 to SATURDAY=7.
	 */
	public static int obtenerDiaDeLaSemana()
	{
		Calendar hoy = Calendar.getInstance(); 
		return hoy.get(Calendar.DAY_OF_WEEK);
	}
	
	public static String obtenerFecha()
	{
		String fecha = obtenerFecha(Fecha_ddMMyyyy);
		return fecha;
	}

	public static String obtenerFecha(String formato)
	{
		// Uses the default locale and time zone. A malformed pattern throws
		// IllegalArgumentException.
		String fecha = new SimpleDateFormat(formato).format(new Date());
		return fecha;
	}

	/**
	 * Returns the year slice only when validarFecha accepts the date's shape. Otherwise, or for an
	 * unrecognized format, it returns "". obtenerMes and obtenerDia follow the same rule with
	 * their own positions.
	 */
	public static String obtenerAno(String fecha, String formato)
	{
		String anio = "";
		boolean estaBien = validarFecha(fecha,formato);
		if( formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien ) 
			anio += fecha.substring(6,10);
		else if( formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien ) 
			anio += fecha.substring(0,4);
		return anio; 
	}

	public static String obtenerMes(String fecha, String formato)
	{
		String mes = "";
		boolean estaBien = validarFecha(fecha,formato);
		if( formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien ) 
			mes += fecha.substring(3,5);
		else if( formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien ) 
			mes += fecha.substring(5,7);
		return mes; 
	}

	public static String obtenerDia(String fecha, String formato)
	{
		String dia = "";
		boolean estaBien = validarFecha(fecha,formato);
		if( formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien ) 
			dia += fecha.substring(0,2);
		else if( formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien ) 
			dia += fecha.substring(8,10);
		return dia; 
	}

	public static String obtenerHora()
	{
		String hora = new SimpleDateFormat("HH:mm:ss").format(new Date());
		return hora;
	}

	public static int obtenerMaximo( int valor1, int valor2 )
	{
		int max = valor1;
		if( valor2 > valor1 )
			max = valor2;
		return max;
	}
	
	// recorre el array hasta encontrar un valor negativo
	public static int obtenerMaximo( int[] maximos )
	{
		// The array must hold a negative sentinel after the data, or indexing runs past the end
		// and throws. Because max starts at 0, a sentinel in the first slot returns 0.
		int max = 0;
		for( int i=0; maximos[i] >= 0; i++ )
			if( maximos[i] > max )
				max = maximos[i];
		return max;
	}

	public static double obtenerMaximo( double[] maximos )
	{
		// Follows the same sentinel rule as the int version. A NaN also ends the scan, because NaN
		// >= 0 is false.
		double max = 0;
		for( int i=0; maximos[i] >= 0; i++ )
		if( maximos[i] > max )
			max = maximos[i];
		return max;
	}

	public static int obtenerMinimo( int valor1, int valor2 )
	{
		int min = valor1;
		if( valor2 < valor1 )
			min = valor2;
		return min;
	}
    
    /**
     * Both dates are read as dd/MM/yyyy and the earlier one is returned. Calendar is lenient, so
     * "31/02/2020" rolls into March before comparing. Any parse or substring failure returns null.
     */
    public static String obtenerMinimo( String fecha1 , String fecha2 )
    {
        String fecha = fecha1;
        try
        {
            Calendar primerFecha = Calendar.getInstance();
            primerFecha.set( Integer.parseInt( fecha1.substring( 6,10 ) ) , Integer.parseInt( fecha1.substring( 3,5 ) ) - 1 , Integer.parseInt( fecha1.substring( 0,2 ) ) );
            Calendar segundaFecha = Calendar.getInstance();
            segundaFecha.set( Integer.parseInt( fecha2.substring( 6,10 ) ) , Integer.parseInt( fecha2.substring( 3,5 ) ) - 1 , Integer.parseInt( fecha2.substring( 0,2 ) ) );
            long resta = primerFecha.getTimeInMillis() - segundaFecha.getTimeInMillis();
            if(resta < 0 )
                fecha = fecha1;
            else
                fecha = fecha2;
            return fecha;
        }
        catch( Exception e )
        {
            return null;
        }
    }
	// recorre el array hasta encontrar un valor negativo
	public static int obtenerMinimo( int[] minimos )
	{
		// With no data before the sentinel, the starting value 99999999 is returned, and larger
		// values never replace it.
		int min = 99999999;
		for( int i=0; minimos[i] >= 0; i++ )
			if( minimos[i] < min )
				min = minimos[i];
		return min;
	}
	
	public static double obtenerMinimo( double[] minimos )
	{
		double min = 99999999;
		for( int i=0; minimos[i] >= 0; i++ )
			if( minimos[i] < min )
				min = minimos[i];
		return min;
	}
    
    /**
     * Alias for obtenerStringDeTamanoFijo under a name with a non-ASCII identifier.
     */
    public static String obtenerStringDeTamañoFijo( String cadena, String tipo, int tamaño )
    {	return obtenerStringDeTamanoFijo(cadena,tipo,tamaño);
    }
    /**
     * "STRING" pads and cuts on the right. Any other type pads with leading zeros and cuts from
     * the left, keeping the rightmost characters, so ("123456","INT",4) gives "3456".
     */
    public static String obtenerStringDeTamanoFijo( String cadena, String tipo, int tamaño )
    {
        while( cadena.length() != tamaño )
		{
			if( cadena.length() < tamaño )
			{
				if( tipo.equals( "STRING" ) )
					cadena = cadena + " ";
				else
					cadena = "0" + cadena;
			}
			else
			{
				if( tipo.equals( "STRING" ) )
					cadena = cadena.substring( 0 , cadena.length() - 1 );
				else
					cadena = cadena.substring( 1 , cadena.length() );
			}
		}
        return cadena;
    }
    
	/**
	 * Splits from idxInicial into at most three fields on caracter, and missing fields stay "".
	 * Example: "a;b;c;d" with ';' gives {"a","b","c"}, because the third separator ends the scan.
	 */
	public static String[] obtenerTextoHastaCaracter(String texto, char caracter, int idxInicial)
	{
		String[] txt = {"","",""};
		int idxTxt = 0;
		for( int i=idxInicial; i<texto.length() && idxTxt<3; i++ )
		{
			if( texto.charAt(i)!=caracter )
				txt[idxTxt] += texto.charAt(i);	
			else
				idxTxt++;
		}
		return txt;
	}

	/**
	 * The first pass counts the non-null, non-empty entries so the second pass fills an array of
	 * exactly that size, keeping the original order.
	 */
	public static String[] reducirArray( String[] array )
	{
		int cantDatos = 0;
		for( int i=0; i<array.length; i++ )
			if( array[i] != null && array[i].length() > 0 )
				cantDatos++;
		String[] arrayReducido = new String[ cantDatos ];
		int idx = 0;
		for( int i=0; i<array.length; i++ )
			if( array[i] != null && array[i].length() > 0 )
			{
				arrayReducido[idx] = array[i];
				idx++;
			}
		return arrayReducido;	
	}

	/**
	 * Returns fecha1 minus fecha2 in whole days, both in yyyy-MM-dd. Rounding also absorbs the 23-
	 * or 25-hour days caused by daylight-saving changes in the default time zone. Example:
	 * "2024-03-01" minus "2024-02-28" gives 2. Any parse failure returns 0, the same value as
	 * equal dates.
	 */
	public static int restarFechas( String fecha1 , String fecha2 )
	{
		try
		{
			Calendar primerFecha = Calendar.getInstance();
			primerFecha.set( Integer.parseInt( fecha1.substring( 0,4 ) ) , Integer.parseInt( fecha1.substring( 5,7 ) ) - 1 , Integer.parseInt( fecha1.substring( 8,10 ) ) );	
			Calendar segundaFecha = Calendar.getInstance();
			segundaFecha.set( Integer.parseInt( fecha2.substring( 0,4 ) ) , Integer.parseInt( fecha2.substring( 5,7 ) ) - 1 , Integer.parseInt( fecha2.substring( 8,10 ) ) );	
			long resta = primerFecha.getTimeInMillis() - segundaFecha.getTimeInMillis();
			int dias = ( int ) Math.round( resta / 86400000.0 ); // las horas de las dos fechas no son identicas
			return dias;
		}
		catch( Exception e )
		{
			return 0;
		}
	}
	
	/**
	 * Adds one day to a yyyy-MM-dd date by hand. Only December rolls the year: "2023-12-31"
	 * becomes "2024-01-01". The year text is copied unchanged unless it rolls.
	 */
	public static String sumarDia( String fecha )
	{
		try
		{
			int ano=Integer.parseInt( fecha.substring( 0 , 4 ) );
			String año=fecha.substring( 0 , 4 );
			int mes=Integer.parseInt(fecha.substring( 5 , 7 ) );
			int dia=Integer.parseInt( fecha.substring( 8 , 10 ) );
			dia++;
			switch( mes )
			{
				case 1: case 3: case 5: case 7: case 8: case 10:
					if( dia > 31 )
					{
						dia = 1;
						mes++;
					}
					break;
				case 4: case 6: case 9: case 11:
					if( dia > 30 )
					{
						dia = 1;
						mes++;
					}
					break;
				case 12:
					if( dia > 31 )
					{
						dia = 1;
						mes = 1;
                        ano++;
                        año = String.valueOf( ano );
					}	
					break;			
				// Month 2 lands here, and so would any month outside 1-12. The limit is 29 in a
				// leap year, so "2024-02-29" becomes "2024-03-01".
				default:
					if( dia > ( new GregorianCalendar().isLeapYear( ano ) ? 29 : 28 ) ) // febrero, 29 en bisiesto
					{
						dia = 1;
						mes++;
					}
					break;	
			}		
			String MES=String.valueOf( mes );
			if( MES.length() == 1 )
				MES = "0" + MES;
			String DIA=String.valueOf( dia );
			if( DIA.length() == 1 )
				DIA = "0" + DIA;
			return año + "-" + MES + "-" + DIA;
		}
		catch(Exception e)
		{ e.printStackTrace(); }
		return "";
	}

	/**
	 * Adds months and carries overflow past 12 into the year. The day is clamped to 30 in April,
	 * June, September and November, and to 28 or 29 in February. Example: "2023-01-31" plus 1
	 * gives "2023-02-28"; "2023-11-15" plus 3 gives "2024-02-15".
	 */
	public static String sumarMes( String fecha, int sumarXmeses )
	{
		try
		{
			int ano=Integer.parseInt( fecha.substring( 0 , 4 ) );
			String año=fecha.substring( 0 , 4 );
			int mes=Integer.parseInt(fecha.substring( 5 , 7 ) );
			int dia=Integer.parseInt( fecha.substring( 8 , 10 ) );
			mes+=sumarXmeses;
			while( mes>12 )
			{	ano++;
				mes-=12;
			}
			if( dia > 30 && (mes==4 || mes==6 || mes==9 || mes==11) )
				dia = 30;
			if( dia > 28 && mes==2 )
				dia = new GregorianCalendar().isLeapYear( ano ) ? 29 : 28;
			año=String.valueOf( ano );
			String MES=String.valueOf( mes );
			if( MES.length() == 1 )
				MES = "0" + MES;
			String DIA=String.valueOf( dia );
			if( DIA.length() == 1 )
				DIA = "0" + DIA;
			return año + "-" + MES + "-" + DIA;
		}
		catch(Exception e)
		{ e.printStackTrace(); }
		return "";
	}	
	
	/**
	 * Double.parseDouble also accepts forms such as "NaN", "1e3" and surrounding whitespace. Null
	 * throws NullPointerException, which this catch does not handle.
	 */
	public static boolean validarDecimal(String textoDecimal) 
	{
		boolean valido = true;
		try
		{ 
			Double.parseDouble(textoDecimal);
		}
		catch (NumberFormatException nfe) 
		{ 
			valido = false; 
		}
		return valido;
	}

	/**
	 * Checks only the shape: the numeric fields must parse as ints and the separators must sit at
	 * fixed positions. Ranges are not checked, so "99/99/2020" passes, and characters after
	 * position 10 are ignored. Too-short text is caught and gives false. The format is compared
	 * case-sensitively here.
	 */
	public static boolean validarFecha( String fecha, String formato )
	{
		boolean esValida = true;
		try
		{		
			if( formato.equals( Fecha_ddMMyyyy ) )
			{
				if( !validarInteger( fecha.substring( 0 , 2 ) ) || !validarInteger( fecha.substring( 3 , 5 ) ) 
						|| !validarInteger( fecha.substring( 6 , 10 ) ) || !fecha.substring( 2 , 3 ).equals( "/" ) 
						|| !fecha.substring( 5 , 6 ).equals( "/" ) )
					esValida = false;
			}
			else if( formato.equals( Fecha_yyyyMMdd ) )
			{
				if( !validarInteger( fecha.substring( 0 , 4 ) ) || !validarInteger( fecha.substring( 5 , 7 ) ) 
						|| !validarInteger( fecha.substring( 8 , 10 ) ) || !fecha.substring( 4 , 5 ).equals( "-" ) 
						|| !fecha.substring( 7 , 8 ).equals( "-" ) )
					esValida = false;
			}
			else
				esValida = false;
		}
		catch ( StringIndexOutOfBoundsException e )
		{
			esValida = false;
		}
		return esValida;
	}

	public static String validarHora( String hora )
	{
		try
		{
			char[] horaFinal = new char[5];
			horaFinal[2] = ':';
			boolean encontro = false;
			int posicion = 5;
			// Pads the text to 5 characters: a single character gets a leading zero, and anything
			// shorter than 5 gets trailing zeros. Example: "9" becomes "09000", and "9:30" becomes
			// "9:300".
			for( int i=0; i<5; i++ )
			{
				if( hora.length() == 1 )
					hora = "0" + hora;
				else if( hora.length() < 5 )
					hora = hora + "0";
			}
			// Any character that is neither ':' nor a digit makes the result null. If several
			// colons appear, the position of the last one is used.
			for( int i=0; i<hora.length(); i++ )
			{
				if( hora.charAt(i) == ':' )
				{
					encontro = true;
					posicion = i;
				}
				else
				{
					char caracter = ( validarInteger( String.valueOf( hora.charAt(i) ) , "X" ) ).charAt( 0 );
					if( caracter == 'X' )
						return null;
				}
			}		
			// The colon position decides which characters fill "HH:mm". Example: "9:300" has its
			// colon at 1, giving "09:30". ":3000" gives "00:30". "09000" has no colon, so the
			// default branch takes characters 0, 1, 3 and 4, giving "09:00". Hour and minute
			// ranges are not checked.
			switch( posicion )
			{
				case 0	:
				{
					horaFinal[1] = '0';
					horaFinal[0] = '0';
					horaFinal[3] = hora.charAt(1);
					horaFinal[4] = hora.charAt(2);
					break;
				}
				case 1	:
				{
					horaFinal[0] = '0';
					horaFinal[1] = hora.charAt(0);
					horaFinal[3] = hora.charAt(2);
					horaFinal[4] = hora.charAt(3);
					break;
				}
				default :
				{
					horaFinal[0] = hora.charAt(0);
					horaFinal[1] = hora.charAt(1);
					horaFinal[3] = hora.charAt(3);
					horaFinal[4] = hora.charAt(4);
				}
			}
			hora = new String( horaFinal );
			return hora;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Compares only the two-digit hours, inclusively, and ignores minutes: "10:59" counts as
	 * inside "08:00"-"10:00". A range with start after end matches nothing. Parse errors propagate
	 * to the caller.
	 */
	public static boolean validarHoraEnRango( String hora, String horaInicio, String horaFin )
	{
		boolean seEncuentra = false;		

		int h = Integer.parseInt( hora.substring( 0 , 2 ) );
		int hi = Integer.parseInt( horaInicio.substring( 0 , 2 ) );
		int hf = Integer.parseInt( horaFin.substring( 0 , 2 ) );
		if( h >= hi && h <= hf )
			seEncuentra = true;	
		return seEncuentra;
	}

	/**
	 * Returns the text unchanged when it parses as an int. Otherwise it returns devuelve, or "0"
	 * when devuelve is null. validarHora passes "X" as its failure marker.
	 */
	public static String validarInteger( String textoNumerico, String devuelve )
	{
		try
		{
			Integer.parseInt(textoNumerico);
		}
		catch (NumberFormatException nfe)
		{
			if( devuelve == null )
				textoNumerico = "0";
			else
				textoNumerico = devuelve;
		}
		return textoNumerico;
	}
	
	public static boolean validarInteger(String textoNumerico) 
	{
		boolean valido = true;
		try
		{ 
			// parseInt accepts a leading sign, and it throws NumberFormatException for null, so
			// null yields false.
			Integer.parseInt(textoNumerico);
		}
		catch (NumberFormatException nfe) 
		{ 
			valido = false; 
		}
		return valido;
	}

    /**
     * When the count for "Usuarios" is positive, the user gets up to three login prompts, and
     * after a third failure a message is shown and the JVM exits. Otherwise, a registration dialog
     * creates the first user with id "1" and flag "0" and inserts it. idxIdioma selects the
     * message language: 0 for the first text, 1 for the second. The result holds the first four
     * columns as strings.
     */
    public static String[] validarUsuario(JFrame f, ComConexion cx, int idxIdioma, String msgBienvenida)
    {
        int intentos = 0;
        boolean esCorrecto = false;
        String[] datosUsr = {"","","",""};
        String[] msgSalir = {"Se ha superado la cantidad máxima de reintentos, el sistema se cerrará",
                             "The maxima amount of try has been surpassed, the system will be closed"};
        String[] msgValidacion = {"Error de validación!. Usuario o password incorrecto.",
                                  "Error of validation!. Incorrect user or password."};
        int cantUsuarios = cx.obtenerCantRegistros("Usuarios");
        if( cantUsuarios>0 )
        {
	         while( !esCorrecto && intentos<3 )
	        {
	            GuiInterfaces.ingresarUsuario(f,idxIdioma);
	            String[] login = GuiInterfaces.obtenerUsuarioPassword();
	            // se duplican las comillas simples para evitar inyeccion SQL
	            String query = "SELECT * FROM Usuarios WHERE nomUsuario = '"+login[0].replace("'","''")+"' AND clave = '"+login[1].replace("'","''")+"'";
	            Object[] dUsr = cx.obtenerFilaQuery(query,false);
	            // A row whose first column is non-null counts as a match. Its first four columns
	            // are cast to String, so a column of another type throws ClassCastException.
	            if( dUsr!=null && dUsr[0]!=null )
	            {
	                datosUsr[0]=(String)dUsr[0];
	                datosUsr[1]=(String)dUsr[1];
	                datosUsr[2]=(String)dUsr[2];
	                datosUsr[3]=(String)dUsr[3];
	                esCorrecto=true;
	            }
	            if( !esCorrecto )
	                GuiMensajes.abrirMensajeValidacion(f,idxIdioma,msgValidacion[idxIdioma],"");
	            intentos++;
	        }
	        if( !esCorrecto )
	        {
	            GuiMensajes.abrirMensajeValidacion(f,idxIdioma,msgSalir[idxIdioma],"");
	            System.exit(0);
	        }
        }
        else
        {
            GuiInterfaces.registrarUsuario(f,idxIdioma,msgBienvenida);
            String[] registro = GuiInterfaces.obtenerUsuarioPassword();
            datosUsr[0]="1";
            datosUsr[1]=registro[0];
            datosUsr[2]=registro[1];
            datosUsr[3]="0";
            String qInsert="INSERT INTO Usuarios VALUES ("+datosUsr[0]+", '"+datosUsr[1].replace("'","''")+"', '"+datosUsr[2].replace("'","''")+"', "+datosUsr[3]+")";
            cx.insertarSql(qInsert,false);
        }
        return datosUsr;
    }
    
	public static void valorizarCantidadDecimales( int cantidad )
	{
		CANT_DECIMALES = cantidad;
	}	

	public static void valorizarPath (String path)
	{
		PATH_SISTEMA = path;
	}

	public static void valorizarImagenes (String logoSistema, String fondoSistema)
	{
		// Appends to the current values, so each call adds another file name after the previous
		// one rather than replacing it.
		IMAGEN_ICONO = IMAGEN_ICONO + logoSistema;
		IMAGEN_FONDO = IMAGEN_FONDO + fondoSistema;
	}

	public static void valorizarVersionSistema( double version )
	{
		VERSION_SISTEMA = version;
	}

	/**
	 * Turns an f×c matrix into a c×f one. x needs at least one row, and any row shorter than the
	 * first throws ArrayIndexOutOfBoundsException, which the catch does not handle.
	 */
	public static int[][] matrizTraspuesta( int[][] x )
	{
		int c=x[0].length;
		int f=x.length;
		int[][] resp=new int[1][1];
		try
		{
			resp=new int[c][f];
			for (int i=0;i<c;i++)
				for (int j=0;j<f;j++)
					resp[i][j]=x[j][i];
		}
		catch (NegativeArraySizeException e)
		{
			System.out.println("oops");
		}		
		return resp;
	}    
}
