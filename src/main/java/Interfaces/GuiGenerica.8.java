package Interfaces;
import Utilidades.UtlGeneral;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener, KeyListener{
		
	private int[][] objetos = null;
	private String[][] nomObjetos= null;
	Map<String,Integer> relNombreIndice = new HashMap<String,Integer>();			/* Maneja las relaciones Nombre-indice del arreglo*/
	
	private GuiTextField[][] txtCaja;								/* Arreglos indexados por [panel][objeto] */
	private GuiTextArea[][] txtArea;
	private GuiCombo[][] cboBox;
	private GuiTabla[][] tabla;
	private GuiCheckBox[][] check;
	private GuiCorredera[][] corredera; 
	private GuiArbolDinamico[][] arbol;
	private GuiBotonera[][] botonera;
	private GuiRadioButton[][] opciones;
	private GuiSolapa[][] solapa; 
							
	
	private TablaArbol[][] tablaArbol;

	
	
	// ################# Tabla Arbol #########################
	
	/**
	 * Coloca un String en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, String nomObjeto, 
			int filaPadre, String textoHijos, int columnaHijo){
		
		try{
			setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto), filaPadre, textoHijos, columnaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}


	/**
	 * Coloca un valor booleano en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, String nomObjeto, 
			int filaPadre, boolean estado, int columnaHijo){
		
		try{
			setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto), filaPadre, estado, columnaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Coloca un valor booleano en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, 
			boolean estado, int columnaHijo){
			tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, new Boolean(estado), columnaHijo);		
	}

	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Coloca un String en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, int nroObjeto, String textoHijos, int columna){
		tablaArbol[panel][nroObjeto].setValorColumna(textoHijos, columna);
	}
	
	/**
	 * Coloca un String en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, String nomObjeto, String textoHijos, int columna){
		try{
			setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto), textoHijos, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Coloca un valor booleano en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, int nroObjeto, boolean estado, int columna){
		tablaArbol[panel][nroObjeto].setValorColumna(new Boolean(estado), columna);
	}
	
	/**
	 * Coloca un valor booleano en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, String nomObjeto, boolean estado, int columna){
		try{
			setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto), estado, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Obtiene el String de una casilla determinada de la tabla arbol.
	 */
	public String getValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna){
		String texto="";
		try{
			texto=(String) tablaArbol[panel][nroObjeto].getValor(fila, columna);
		}catch(Exception e){
			texto=String.valueOf(tablaArbol[panel][nroObjeto].getValor(fila, columna)); 
		}
		return texto;
	}
	
	/**
	 * Obtiene el String de una casilla determinada de la tabla arbol.
	 */
	public String getValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna){
		try{
			return getValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}
	
	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Modifica un String de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, String texto){
		tablaArbol[panel][nroObjeto].setValor(texto, fila, columna);
	}
	
	/**
	 * Modifica un String de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, String texto){
		try{		
			setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna, texto);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Modifica un valor booleano de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, boolean estado){
		tablaArbol[panel][nroObjeto].setValor(new Boolean(estado), fila, columna);
	}
	
	/**
	 * Modifica un valor booleano de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, boolean estado){
		try{		
			setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna, estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}


	// ------------------------------------------------------------------------------------------

		
	/**
	 * Obtiene la cantidad de filas de la tabla arbol.
	 */
	public int obtenerCantidadDeFilasTablaArbol(int panel, int nroObjeto){
		return tablaArbol[panel][nroObjeto].obtenerCantidadDeFilas();
	}
	
	/**
	 * Obtiene la cantidad de filas de la tabla arbol.
	 */
	public int obtenerCantidadDeFilasTablaArbol(int panel, String nomObjeto){
		try{
			return obtenerCantidadDeFilasTablaArbol(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return 0;
		}
	}

	
	// ################# GUI CHECK BOX #########################
	public boolean isSelected(int panel, int nroObjeto){
   		boolean estaSeleccionado = true;
   		
   		estaSeleccionado = check[panel][nroObjeto].isSelected();
   		return estaSeleccionado;
    }
	
	public boolean isSelected(int panel, String nomObjeto){
		try{
			return isSelected(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return false;
		}
		
	}
	
	
	public void selectCheck(int panel, int nroObjeto, boolean estado){
   		check[panel][nroObjeto].setSelected(estado);
    }

	public void selectCheck(int panel, String nomObjeto, boolean estado){
		try{
			selectCheck(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
			

	public void setEstadoGuiCheckBox(int panel, int nroObjeto, boolean estado){
		check[panel][nroObjeto].setEnabled(estado);
	}
	
	/**
	 * Establece el estado de un checkBox (habilitado/no habilitado)
	 */
	public void setEstadoGuiCheckBox(int panel, String nomObjeto, boolean estado){
		try{
			setEstadoGuiCheckBox(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	public void setVisibleGuiCheckBox(int panel, int nroObjeto, boolean visible){
		check[panel][nroObjeto].setVisible(visible);
	}

	/**
	 * Establece la visibilidad de un checkBox
	 */
	public void setVisibleGuiCheckBox(int panel, String nomObjeto, boolean visible){
		try{
		setVisibleGuiCheckBox(panel, relNombreIndice.get(nomObjeto), visible);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	
	// ################# Gui Arbol Dinamico #########################
	public void agregarNodo(int panel, int nroObjeto, String [] datos){
		arbol[panel][nroObjeto].agregarNodo(datos);
	}
		
	public void agregarNodo(int panel, String nomObjeto, String [] datos){
		try{
			agregarNodo(panel, relNombreIndice.get(nomObjeto), datos);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	

	
	public void borrarNodo(int panel, int nroObjeto, int codNodo){
		arbol[panel][nroObjeto].borrarNodo(codNodo);
	}
		
	public void borrarNodo(int panel, String nomObjeto, int codNodo){
		try{
			borrarNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	public String [][] obtenerNodosArbol(int panel, int nroObjeto){
		return arbol[panel][nroObjeto].obtenerInfoNodos();
	}
	
	public String [][] obtenerNodosArbol(int panel, String nomObjeto){
		try{
			return obtenerNodosArbol(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Obtiene el nodo seleccionado con sus datos contenidos en un String[]
	 */
	public String [] obtenerNodoSeleccionado(int panel, int nroObjeto){
		return arbol[panel][nroObjeto].obtenerInfoNodoSeleccionado();
	}
	
	/**
	 * Obtiene el nodo seleccionado con sus datos contenidos en un String[]
	 */
	public String [] obtenerNodoSeleccionado(int panel, String nomObjeto){
		try{
			return obtenerNodoSeleccionado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Permite modificar el nodo seleccionado
	 */
	public void modificarNodoSeleccionado(int panel, int nroObjeto, String [] datos){
		arbol[panel][nroObjeto].modificarInfoNodoSeleccionado(datos);
	}
	
	/**
	 * Permite modificar el nodo seleccionado
	 */
	public void modificarNodoSeleccionado(int panel, String nomObjeto, String [] datos){
		try{
			modificarNodoSeleccionado(panel, relNombreIndice.get(nomObjeto), datos);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	/**
	 * Obtiene el numero Id del ultimo nodo agregado
	 */
	public int obtenerUltimoNodoAgregado(int panel, int nroObjeto){
		return arbol[panel][nroObjeto].obtenerUltimoNodoAgregado();
	}
	
	/**
	 * Obtiene el numero Id del ultimo nodo agregado
	 */
	public int obtenerUltimoNodoAgregado(int panel, String nomObjeto){
		try{
			return obtenerUltimoNodoAgregado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Expande el nodo
	 */
	public void expandirNodo(int panel, int nroObjeto, int codNodo){
		arbol[panel][nroObjeto].expandirNodo(codNodo);
	}
	
	/**
	 * Expande el nodo
	 */
	public void expandirNodo(int panel, String nomObjeto, int codNodo){
		try{
			expandirNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Expande todo el arbol
	 */
	public void expandirTodo(int panel, int nroObjeto){
		arbol[panel][nroObjeto].expandirTodo();
	}
	
	/**
	 * Expande todo el arbol
	 */
	public void expandirTodo(int panel, String nomObjeto){
		try{
			expandirTodo(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Contrae el nodo
	 */
	public void contraerNodo(int panel, int nroObjeto, int codNodo){
		arbol[panel][nroObjeto].contraerNodo(codNodo);
	}
	
	/**
	 * Contrae el nodo
	 */
	public void contraerNodo(int panel, String nomObjeto, int codNodo){
		try{
			contraerNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Contrae todo el arbol
	 */
	public void contraerTodo(int panel, int nroObjeto){
		arbol[panel][nroObjeto].contraerTodo();
	}
	
	/**
	 * Contrae todo el arbol
	 */
	public void contraerTodo(int panel, String nomObjeto){
		try{
			contraerTodo(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	
	// ################# Gui Corredera #########################

	/**
	 * Obtiene el valor de la Gui Corredera
	 */
	public int getValorGuiCorredera(int panel, int nroObjeto){
		return corredera[panel][nroObjeto].getValue();
	}
	
	/**
	 * Obtiene el valor de la Gui Corredera
	 */
	public int getValorGuiCorredera(int panel, String nomObjeto){
		try{
			return getValorGuiCorredera(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	
	/**
	 * Modifica el valor de la Gui Corredera
	 */
	public void setValorGuiCorredera(int panel, int nroObjeto, int valor){
		corredera[panel][nroObjeto].setValue(valor);
	}
	
	/**
	 * Modifica el valor de la Gui Corredera
	 */
	public void setValorGuiCorredera(int panel, String nomObjeto, int valor){
		try{
			setValorGuiCorredera(panel, relNombreIndice.get(nomObjeto), valor);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	// ################# Gui Radio Button #########################
	
	
	/**
	 * Devuelve la seleccion actual del grupo respectivo
	 */
	public int obtenerOpcionSeleccionada(int panel, int nroObjeto){
		return opciones[panel][nroObjeto].obtenerOpcionSeleccionada();
	}
	
	/**
	 * Devuelve la seleccion actual del grupo aplicado
	 */
	public int obtenerOpcionSeleccionada(int panel, String nomObjeto){
		try{
			return obtenerOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Cambia la seleccion actual del grupo respectivo
	 */
	public void setOpcionSeleccionada(int panel, int nroObjeto, int indice){
		opciones[panel][nroObjeto].seleccionarOpcion(indice);
	}
	
	/**
	 * Cambia la seleccion del grupo aplicado
	 */
	public void setOpcionSeleccionada(int panel, String nomObjeto, int indice){
		try{
			setOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto), indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	
	// ################# Gui Solapa #########################

	/**
	 * Hace visible o no a la solapa referenciada por el nroObjeto
	 */
	public void verSolapa(int panel, int nroObjeto, boolean visible){
		solapa[panel][nroObjeto].setVisible(visible);
	}
	
	/**
	 * Hace visible o no a la solapa referenciada por el nomObjeto
	 */
	public void verSolapa(int panel, String nomObjeto, boolean visible){
		try{
			verSolapa(panel, relNombreIndice.get(nomObjeto), visible);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Informa el índice de la solapa seleccionada referenciada por el nroObjeto
	 */
	public int obtenerSolapaSeleccionada(int panel, int nroObjeto){
		int idxSolapa=solapa[panel][nroObjeto].getSelectedIndex();
		return idxSolapa;
	}
	
	/**
	 * Informa el índice de la solapa seleccionada referenciada por el nombre asignado
	 */
	public int obtenerSolapaSeleccionada(int panel, String nomObjeto){
		try{
			return obtenerSolapaSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Selecciona la solapa referenciada por el nroObjeto, segun el indice indicado
	 */
	public void seleccionarSolapa(int panel, int nroObjeto, int indice){
		solapa[panel][nroObjeto].setSelectedIndex(indice);
	}
	
	/**
	 * Selecciona la solapa referenciada por el nombre, segun el indice indicado
	 */
	public void seleccionarSolapa(int panel, String nomObjeto, int indice){
		try{
			seleccionarSolapa(panel, relNombreIndice.get(nomObjeto), indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	// ----------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------

	

	// ########## Rellena interface con los datos de este ############
	
	/* type de Objetos
	 * 2 = GuiTextField
	 * 3 = GuiTextFieldInt
	 * 6 = GuiTextArea
	 * 7 = GuiCombo
	 * 12 = GuiCheckBox
	 */
	/**
	 * Llena los objetos del panel 2. Cada caja de texto o combo toma 
	 * la informacion del arreglo en la posicion que le corresponde.
	 * @param dato String[] valores en el orden de los objetos del panel
	 */
	public void llenarInterface(String[] dato){
		int pan=2;
		int obj=0;
		int indice=0;
		int txtField=0;
		int combo=0;
		int area=0;
		int chkBox=0;
		try{
		for(;objetos[pan][obj]!=0;obj++){		// Tipo de Objeto
			switch(objetos[pan][obj]){
				case 2:
					if (dato[indice]==null) dato[indice]="";
					txtCaja[pan][txtField].setText(dato[indice]);
					txtField++;
					indice++;
				break;
				case 3:
					if (dato[indice]==null) dato[indice]="0";
					txtCaja[pan][txtField].apagarValidacion();
					txtCaja[pan][txtField].setText(dato[indice]);
					txtCaja[pan][txtField].prenderValidacion();
					txtField++;
					indice++;
				break;
				case 6:
					txtArea[pan][area].setText(dato[indice]);
					area++;
					indice++;
				break;
				case 7:
					if (dato[indice]!=null)  selectStringCombo(pan,combo,dato[indice]);
					combo++;
					indice++;
				break;
				case 12:
					boolean estado=UtlGeneral.obtenerBooleanString(dato[indice]);
					if (dato[indice]!=null) selectCheck(pan,chkBox,estado);
					chkBox++;
					indice++;
					break;
			}
		}
		}catch (Exception e){
			System.out.println("llenarInterface()");
			e.printStackTrace();
		}
	}

	
	// ######### Vacia la interface #################
	public void vaciarInterface(){
		try{
			int[] cantidadTxt={0,0,0,0};
			int[] cantidadPass={0,0,0,0};
			int[] cantidadTxtArea={0,0,0,0};
			int[] cantidadCbo={0,0,0,0};
			int[] cantidadTabla={0,0,0,0};
			int[] cantidadCheck={0,0,0,0};
			int[] cantidadBotonera={0,0,0,0};
			for (int pan=0; pan<4; pan++){			// Panel
				int obj=0;
				for(;objetos[pan][obj]!=0;obj++){	// Tipo de objeto 
					switch(objetos[pan][obj]){
						case 2:						// GuiTextField
							txtCaja[pan][cantidadTxt[pan]].setText("");
							cantidadTxt[pan]++;
						break;
						case 3:						// GuiTextFieldInt
							txtCaja[pan][cantidadTxt[pan]].apagarValidacion();
							txtCaja[pan][cantidadTxt[pan]].setText("");
							txtCaja[pan][cantidadTxt[pan]].prenderValidacion();
							cantidadTxt[pan]++;
							break;
						case 4:
							cantidadPass[pan]++;
						break;
						case 6:						// GuiTextArea
							txtArea[pan][cantidadTxtArea[pan]].setText("");
							cantidadTxtArea[pan]++;
						break;
						case 7:						// GuiCombo
							try{
								cboBox[pan][cantidadCbo[pan]].setSelectedIndex(0);
							}catch(java.lang.IllegalArgumentException ex){
								// No hace nada
							}
							cantidadCbo[pan]++;
						break;
						case 8:						// GuiTabla
							tabla[pan][cantidadTabla[pan]].vaciar();
							cantidadTabla[pan]++;
						break;
						case 12:					// GuiChckBox
							check[pan][cantidadCheck[pan]].setSelected(false);
							cantidadCheck[pan]++;
						break;
						case 16:					// Botonera
							botonera[pan][cantidadBotonera[pan]].restaurarBotonera();
							cantidadBotonera[pan]++;
						break;
					}//switch
				}//for-obj
			}//for-pan
		}catch(java.lang.IllegalArgumentException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();}
	}
	
	
	// ################ Rebote de interface y ventana #########################
	/**
	 * Aviso de error en la interface grafica.
	 */
	public void errorEnInterface(){	
		int tiempoDeEspera=10;
		int iteracciones=10;
		for(int i=0;i<=iteracciones;i++){ 
			setLocation(getLocation().x-5,getLocation().y-5);
			try{java.lang.Thread.sleep(tiempoDeEspera);}catch(Exception e){}
			setLocation(getLocation().x+5,getLocation().y+5);
			try{java.lang.Thread.sleep(tiempoDeEspera);}catch(Exception e){}
		}
	}
	
}
