/*
 * Shows a flat array of rows as a two-level SwingX tree table. A row whose last cell reads as true
 * starts a parent, and the rows after it, up to the next parent, become its children. The
 * constructor builds the DefaultMutableTreeNode tree and passes both the tree and the same array
 * to TablaArbolModelo, so the index-based helpers here work on data positions, not on visible
 * rows. Edits can fire a reflective callback set through activarListener, and a repeated click on
 * one cell fires another one set through setearListenerClick. Ctrl+C and Ctrl+V copy and paste
 * tab-separated blocks through the system clipboard.
 */
package Interfaces;

import java.awt.AWTKeyStroke;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.Highlighter;
import org.jdesktop.swingx.decorator.HighlighterFactory;
import org.jdesktop.swingx.renderer.DefaultTableRenderer;
import org.jdesktop.swingx.renderer.StringValue;

public class TablaArbol extends JXTreeTable implements TableModelListener, MouseListener, ActionListener
{
  /**
   * Model built once in the constructor; every read, write and listener switch below goes through
   * it.
   */
  private TablaArbolModelo modelo;
  /**
   * Same array the model keeps as its data, so writes made through the model show up here too.
   */
  private Object[][] dato;
  private String[] titulos;
  boolean[] estado;
  Class[] tipos;
  DefaultMutableTreeNode rootNode;
  /**
   * Parent being filled while the constructor scans. It stays null until the first parent row, so
   * a child row that comes before any parent cannot be attached.
   */
  DefaultMutableTreeNode nodo = null;
  GuiGenerica guiTabla = null;
  /**
   * Class and method names for the click callback. They are empty until setearListenerClick sets
   * them, and mouseClicked calls nothing while either is empty.
   */
  String claseClick = "";
  String metodoClick = "";
  

	/**
	 * Expects the parent flag in each row's last cell, and rows that end at the end of the array,
	 * at a null row or at a null first cell; estado and tipos go to the model as per-column
	 * editability and types.
	 */
	public TablaArbol(GuiGenerica gui, Object[][] dato, String[] titulos, boolean[] estado, Class[] tipos, int ancho, int alto, int anchoMinimo)
    {
      this.guiTabla = gui;     
      this.dato = dato;
      this.titulos = titulos;
      this.estado = estado;
      this.tipos = tipos;
              
      // The root's user object wraps the first row, and every parent node is added under the root;
      // the array needs at least one row or this line throws.
      rootNode = new DefaultMutableTreeNode(new TablaArbolFila(dato[0], esPadre(dato[0])));
      
      // dentroDeNodo means the current parent has received a child, and nodoNuevo means a parent
      // was just opened with none yet; either way nodo is still pending and must be added to the
      // root before it is replaced.
      boolean dentroDeNodo = false;
      boolean nodoNuevo = false;

      // Example: rows P1, c, c, P2, P3, c give the root three parents with two, zero and one
      // children.
      for (int i=0; dato.length>i && dato[i] != null && dato[i][0] != null; i++) 
      {
        if (esPadre(dato[i])) 
        {
          if (dentroDeNodo) 
          {
            rootNode.add(nodo);
            dentroDeNodo = false;
          }
          else if (!dentroDeNodo && nodoNuevo)
          {
            rootNode.add(nodo);
          }
          
          nodo = new DefaultMutableTreeNode(new TablaArbolFila(dato[i], true)); 
          nodoNuevo = true;
        
        }
        else
        {
          nodoNuevo = false;
          
          try
          {
            // With no parent opened yet, nodo is null, so the exception lands in the catch and the
            // row is dropped with a message.
            nodo.add(new DefaultMutableTreeNode(new TablaArbolFila(dato[i], false)));
            dentroDeNodo = true;
          }
          catch (Exception e)
          {
        	  System.err.println("No hay nodo definido en fila " + i +
                                 ". Asegurese de que haya un padre para el item.");
          }
        }
      }
      
      // The loop only adds a parent when the next parent appears, so the last one is added here.
      if (dentroDeNodo || nodoNuevo) // el ultimo padre, tenga o no hijos
      {
        rootNode.add(nodo);
        dentroDeNodo = false;
      }
      
      // Tree nodes wrap the very row arrays held in dato, so the model's flat indices and its
      // nodes see the same cells.
      modelo = new TablaArbolModelo(guiTabla,rootNode, titulos, dato, estado, tipos);
      setTreeTableModel(modelo);
      Highlighter highligher = HighlighterFactory.createSimpleStriping(HighlighterFactory.BEIGE);
      setHighlighters(new Highlighter[] { highligher });

      setShowGrid(false);
      setShowsRootHandles(true);
      configureCommonTableProperties(this);
      setTreeCellRenderer(new TablaArbolCellRenderer());
      
      setEnabled(true);

      // A width with a height of 0 falls back to a height of 100; a width of 0 or less leaves the
      // default viewport size.
      if (ancho>0 && alto>0) 
      {
          setPreferredScrollableViewportSize(new Dimension(ancho, alto));       
      }
      else if (ancho>0 && alto==0)
      {
        alto = 100;
        setPreferredScrollableViewportSize(new Dimension(ancho, alto));
      }
      
      if (anchoMinimo>0) 
      {
        acomodarColumnas(anchoMinimo);
      }

      // Plain Tab moves focus forward and Tab with modifier 1 (Shift) moves it back, replacing the
      // component's default traversal key sets.
      Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
      setKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
      setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys);
      
      Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
      setKeys2.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 1));
      setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
      
      // copiar y pegar bloques con <Ctrl>+C <Ctrl>+V
      registerKeyboardAction(this, "Copy", KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
      registerKeyboardAction(this, "Paste", KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
      // Kept in a field because Paste reads from it; Copy fetches the clipboard again before
      // writing.
      system = Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    // la ultima columna de la fila indica si es un padre ("true" o Boolean)
    private static boolean esPadre(Object[] fila)
    {
      // Case-insensitive: "true" or Boolean.TRUE give true, while "false", any other text or a
      // null cell (read as "null") give false.
      return Boolean.valueOf(String.valueOf(fila[fila.length-1]));
    }
    
    public void setValor(Object valor, int fila, int col)
    {
      // fila is a position in the data array, not a visible tree row; the model may fire its
      // change callback after the write.
      modelo.setValueAt(valor, fila, col);
      repaint();
    }

    public Object getValor(int fila, int col) 
    {
      return modelo.getValueAt(fila, col);      
    }


    /**
     * Writes valorHijo into column columnaHijo of every child row under the parent at data index
     * filaPadre; it does nothing if that row is not a parent.
     */
    public synchronized void setValorHijos(int filaPadre, Object valorHijo, int columnaHijo)
    {
      try 
      {
        // The callback is switched off so the writes below do not fire it once per child. It is
        // switched back on afterwards only if it was on, and the no-argument activarListener keeps
        // the class and method already stored.
        boolean estadoListener = obtenerEstadoListener();
        
        if (estadoListener)
        {
          desactivarListener();
        }

        Object[][] datosOriginales = obtenerDatos();
        

        int y = filaPadre;
        
        if (esPadre(datosOriginales[y]))
        {
          y++;
          // Children end at the next parent, a null row, a null first cell or the end of the
          // array.
          for (; y < datosOriginales.length && datosOriginales[y] != null && datosOriginales[y][0] != null &&
                    (!esPadre(datosOriginales[y])); y++) 
          {
            // Columns run up to, but not including, the parent flag and stop at the first null
            // cell, so a null cell before columnaHijo leaves that row unwritten.
            for (int x = 0; datosOriginales[y][x] != null && x < (datosOriginales[y].length-1); x++) 
            {
              if (columnaHijo == x) 
              {
                setValor(valorHijo, y, x);
              }
            }
          }
        }
        
        if (estadoListener)
        {
          modelo.activarListener();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }


    /**
     * Writes valor into one column of every data row, with the same listener handling, null-cell
     * stop and flag-column exclusion as setValorHijos.
     */
    public synchronized void setValorColumna(Object valor, int columna) 
    {
      boolean estadoListener = obtenerEstadoListener();
      
      if (estadoListener)
      {
        desactivarListener();
      }
    
      Object[][] datosOriginales = obtenerDatos();
        
      for (int y = 0; y < datosOriginales.length && datosOriginales[y] != null && datosOriginales[y][0] != null; y++) 
      {
        for (int x = 0; datosOriginales[y][x] != null && x < (datosOriginales[y].length-1); x++) 
        {
          if (columna == x) 
          {
            setValor(valor, y, x);
          }
        }
      }
      
      if (estadoListener)
      {
        modelo.activarListener();
      }
    }
 
    public int obtenerCantidadDeFilas()
    {
      // Counts the whole data array, including any null rows after the last data row, not the
      // visible tree rows.
      return modelo.getRowCount();
    }

    /**
     * Maps the selected visible row to its index in the data array.
     */
    public int obtenerFilaSeleccionada()
    {
      int fila = getSelectedRow();
        
      Object[][] datosOriginales = obtenerDatos();
  
      boolean sigue = true;
      // A data row matches when each of its cells, except the last two, is the same object (a
      // reference comparison) as the cell in the selected view row; this works because tree nodes
      // wrap the data row arrays themselves. The first match wins, and if none matches the view
      // index is returned unchanged.
      for (int y = 0; sigue && datosOriginales[y] != null && datosOriginales[y][0] != null; y++) 
      {
        boolean esLaMismaFila = true;
        for (int x = 0; x < (datosOriginales[y].length-2) && datosOriginales[y][x] != null && esLaMismaFila == true; x++) 
        {
          if (datosOriginales[y][x] != getValueAt(fila, x))
          {
            esLaMismaFila = false;
          }
        }
        if (esLaMismaFila == true)
        {
          sigue = false;
          fila = y;
        }
      }
      
      return fila;
    }

    public Object[][] obtenerDatos()
    {
      // The model's live array, not a copy: changing it changes the table.
      return modelo.data;
    }
    
    
    /**
     * Returns the rows whose cell at columnaFiltro equals filtro, packed from index 0 into an
     * array the size of the data, followed by a null row that marks the end.
     */
    public Object[][] obtenerDatosConFiltro(int columnaFiltro, Object filtro)
    {
      Object[][] dataFiltrado = 
        new Object[modelo.data.length][modelo.data[0].length];
        
      Object[][] datosOriginales = obtenerDatos();
        
      int idxDataFiltrado = 0;
      for (int y = 0; y < datosOriginales.length && datosOriginales[y] != null && datosOriginales[y][0] != null; y++) 
      {
        Object[] temp = new Object[modelo.data[0].length];
        boolean cumpleCondicion = false;

        // Each row is copied into a new array up to its first null cell; the cells themselves are
        // shared. A null cell before columnaFiltro hides the filter cell, so that row does not
        // match.
        for (int x = 0; x < datosOriginales[y].length && datosOriginales[y][x] != null; x++) 
        {
          temp[x] = datosOriginales[y][x];

          // Uses the cell's equals, so an Integer 5 does not match the String "5".
          if ((x == columnaFiltro) && datosOriginales[y][x].equals(filtro))
          {
            cumpleCondicion = true;
          }
        }
        if (cumpleCondicion == true)
        {
          dataFiltrado[idxDataFiltrado++] = temp;
        }
      }
      if (idxDataFiltrado < dataFiltrado.length) // lleno no lleva fila null final
        dataFiltrado[idxDataFiltrado++] = null;
      
      return dataFiltrado;
    }

    
    
    /**
     * Copies the child rows of the parent at data index filaPadre, with the same packing and null
     * end marker as obtenerDatosConFiltro; if that row is not a parent, the result starts with the
     * null marker.
     */
    public Object[][] obtenerDatosHijos(int filaPadre)
    {
      Object[][] dataHijos = 
        new Object[modelo.data.length][modelo.data[0].length];
        
      Object[][] datosOriginales = obtenerDatos();
        
      int idxDataHijos = 0;
      int y = filaPadre;
        
      if (esPadre(datosOriginales[y]))
      {
        y++;
        for (; y < datosOriginales.length && datosOriginales[y] != null && datosOriginales[y][0] != null &&
                 !esPadre(datosOriginales[y]); y++) 
        {
          Object[] temp = new Object[modelo.data[0].length];
          for (int x = 0; x < datosOriginales[y].length && datosOriginales[y][x] != null; x++) 
          {
            temp[x] = datosOriginales[y][x];
          }
          dataHijos[idxDataHijos++] = temp;
        }
      }
      if (idxDataHijos < dataHijos.length) // lleno no lleva fila null final
        dataHijos[idxDataHijos++] = null;
      
      return dataHijos;
    }
 
    /**
     * Walks back from a child's data index to the nearest parent above it; a parent's index is
     * returned as is.
     */
    public int obtenerFilaPadre(int filaHijo)
    {
      int fila = filaHijo;
      Object[][] datosOriginales = obtenerDatos();
        
      int y = filaHijo;
      boolean sigue = true;
        
      if (!esPadre(datosOriginales[y]))
      {
        y--;
        // Example: a parent at 4 with children at 5 and 6: obtenerFilaPadre(6) checks 5, then 4,
        // and returns 4. Meeting a null row first returns filaHijo.
        for (; sigue && datosOriginales[y] != null && datosOriginales[y][0] != null; y--) 
        {
          if (esPadre(datosOriginales[y]))
          {
            sigue = false;
            fila = y;
          }
        }
      }
      
      return fila;
    }
 
 
    /**
     * Fixes the column at ancho pixels as both preferred and maximum width, so the user cannot
     * widen it.
     */
    public void acomodarColumna(int idxColumna, int ancho)
    {
      TableColumn col = getColumnModel().getColumn(idxColumna);
      col.setPreferredWidth(ancho);
      col.setMaxWidth(ancho);
    }
     

    /**
     * Sets each column's minimum width from the longest String in it, counted in characters and
     * used directly as pixels, plus 10.
     */
    public void acomodarColumnas(int anchoMinimo)
    {
      // max carries over from one column to the next instead of starting again from anchoMinimo,
      // and any non-String cell sets it to 50 outright. Example: with anchoMinimo 20 and a longest
      // text of 35 characters, column 0 gets a minimum width of 45.
      int max = anchoMinimo;
      int[] espaciado = {10, 30};
      int columna = 0;

      // Stops one short of the last column and leaves columna pointing at it for the block below.
      for (columna = 0; columna < getColumnCount() - 1; columna++)
      {
        TableColumn col = this.getColumnModel().getColumn(columna);

        for (int fila = 0; fila < this.getRowCount() ; fila++)
        {
          try
          {
            if (this.getValueAt(fila, columna) != null && ((String)this.getValueAt(fila, columna)).length() > max)
              max = ((String)this.getValueAt(fila, columna)).length();
          }
          catch (ClassCastException e)
          {
            max = 50; // si la celda no es un String ...  
          }
        }

        // establecer el ancho mínimo de la columna
        col.setMinWidth(max+espaciado[0]);     
      }
      
      // última columna
      TableColumn col = this.getColumnModel().getColumn(columna);
      
      for (int fila = 0; fila < this.getRowCount() ; fila++)
      {
        try
        {
          if (this.getValueAt(fila, columna) != null && ((String)this.getValueAt(fila, columna)).length() > max)
            max = ((String)this.getValueAt(fila, columna)).length();
        }
        catch (ClassCastException e)
        {
          max = 50; // si la celda no es un String ...  
        }
      }

      // establecer el ancho mínimo de la columna
      col.setMinWidth(max+espaciado[0]);
    }

 
    /**
     * Turns on the column control and renders Point and Dimension cells as "(x, y)" and "(width,
     * height)"; any other value that reaches this renderer shows as empty text.
     */
    @SuppressWarnings("serial")
    private void configureCommonTableProperties(JXTable table) 
    {
        table.setColumnControlVisible(true);

        StringValue toString  = new StringValue() 
        {

            public String getString(Object value) 
            {
                if (value instanceof Point) 
                {
                    Point p = (Point) value;
                    return createString(p.x, p.y);
                } 
                if (value instanceof Dimension) 
                {
                    Dimension dim = (Dimension) value;
                    return createString(dim.width, dim.height);
                }
                return "";
            }

            private String createString(int width, int height) {
                return "(" + width + ", " + height + ")";
            }
        };
        
        TableCellRenderer renderer = new DefaultTableRenderer(toString);
        table.setDefaultRenderer(Point.class, renderer);
        table.setDefaultRenderer(Dimension.class, renderer);
    }

 
    /**
     * Stores the class and method the model calls by reflection after a cell changes, and turns
     * that callback on.
     */
    public synchronized void activarListener(String claseAejecutar, String metodoAejecutar)
    {
      modelo.activarListener(claseAejecutar,metodoAejecutar);
    }

    public synchronized void desactivarListener()
    {
      modelo.desactivarListener();
    }

    public synchronized boolean obtenerEstadoListener()
    {
      return modelo.obtenerEstadoListener();
    }

    /**
     * The named method must be declared in that class with parameters (GuiGenerica, int, int,
     * String), because mouseClicked looks it up that way.
     */
    public void setearListenerClick(GuiGenerica gui, String clase, String metodo) 
    {
      this.guiTabla = gui;
      this.claseClick = clase;
      this.metodoClick = metodo;
      this.addMouseListener(this);
    }

    
    /**
     * Clicks are counted per selected cell: a click on a different cell starts the count again.
     */
    private int cantClicks = 0;
    private int filaAnterior = -1;
    private int columnaAnterior = -1;
    
    @Override
    public void mouseClicked(MouseEvent e)
    {
      int fila = getSelectedRow();
      int columna = getSelectedColumn();

      if (fila != filaAnterior || columna != columnaAnterior)
      {
        cantClicks = 0;
      }
      filaAnterior = fila;
      columnaAnterior = columna;
      cantClicks++;
      
      
      // Fires on the second click on the same cell and then resets, so every two clicks on one
      // cell fire once. Row and column here are view indices, unlike the data indices the model's
      // callback receives.
      if (claseClick != null && claseClick.length() > 0 && metodoClick != null && metodoClick.length() > 0
          && cantClicks > 1) 
      {
        cantClicks = 0;
        filaAnterior = 0;
        columnaAnterior = 0;
        
        try 
        {
          Object[] argumento = new Object[]{guiTabla,fila,columna,String.valueOf(getValueAt(fila,columna))};
          
          Class[] args = 
                new Class[] {GuiGenerica.class,int.class,int.class,String.class};
          // getDeclaredMethod finds only a method declared in that exact class with these
          // parameter types; invoke passes this table as the target, which Java ignores for a
          // static method.
          Method met =
              Class.forName(claseClick).getDeclaredMethod(metodoClick,args);
          met.invoke(this,argumento);
        }
        catch (Exception ex) 
        {
          ex.printStackTrace();
        }
      }
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
    }

    private String rowstring;
	private String value;
	private Clipboard system;
	private StringSelection stsel;

    /**
     * Both commands act on the current selection and arrive from the Ctrl+C and Ctrl+V bindings
     * set in the constructor.
     */
    public void actionPerformed(ActionEvent e) 
	{
    	if (getSelectedRowCount() == 0 || getSelectedColumnCount() == 0) return; // sin celda seleccionada no se copia ni pega
    	if (e.getActionCommand().compareTo("Copy")==0)
    	{
    		StringBuffer sbf=new StringBuffer();
    		// Verificar que la selección sea un bloque contiguo

    		int numcols=getSelectedColumnCount();
    		int numrows=getSelectedRowCount();
    		int[] rowsselected=getSelectedRows();
    		int[] colsselected=getSelectedColumns();

    		// Rows and columns must each be contiguous: rows {2,3,4} pass because 3-1 equals 4-2,
    		// while rows {2,4} fail because 2-1 is not 4-2.
    		if (!((numrows-1==rowsselected[rowsselected.length-1]-rowsselected[0] && numrows==rowsselected.length) && (numcols-1==colsselected[colsselected.length-1]-colsselected[0] && numcols==colsselected.length)))
    		{
    			JOptionPane.showMessageDialog(null, "Selección inválida", "Selección inválida", JOptionPane.ERROR_MESSAGE);
    			return;
    		}
    		// Cells are joined with tabs and every row ends with a newline, the layout
    		// spreadsheets use; null cells come out as "null".
    		for (int i=0; i<numrows; i++) 
    		{
    			for (int j=0; j<numcols; j++) 
    			{
    				sbf.append(getValueAt(rowsselected[i],colsselected[j]));

    				if (j<numcols-1) 
    				{
                      sbf.append("\t");
                    }
    			}
    			sbf.append("\n");
    		}
    		stsel  = new StringSelection(sbf.toString());
    		system = Toolkit.getDefaultToolkit().getSystemClipboard();
    		// The selection is both the clipboard contents and its owner.
    		system.setContents(stsel,stsel);
    	}
    	if (e.getActionCommand().compareTo("Paste")==0)
    	{
    		// Pasting starts at the top-left selected cell, and the size of the selection does not
    		// limit how much is pasted.
    		int filaInicial = getSelectedRows()[0];
    		int columnaInicial = getSelectedColumns()[0];
    		try
			{
    			String trstring = (String)(system.getContents(this).getTransferData(DataFlavor.stringFlavor));
    			// StringTokenizer skips empty lines, so a blank line in the clipboard does not
    			// move down a row.
    			StringTokenizer st1=new StringTokenizer(trstring,"\n");
    			int fila=0;
    			while(st1.hasMoreTokens())
    			{
    				rowstring=st1.nextToken();
    				String[] celdas=rowstring.split("\t", -1); // las celdas vacias tambien ocupan su columna
    				int columna=0;
    				while(columna<celdas.length)
    				{
    					value=celdas[columna];
    					// Cells that fall outside the table or in a non-editable column are
    					// skipped, but they still advance the column.
    					if (filaInicial+fila<getRowCount() && columnaInicial+columna<getColumnCount() && isCellEditable(filaInicial + fila, columnaInicial+ columna))
    	    			{
    						// Values are written as text through the tree table, not through the
    						// data index helpers above.
    						setValueAt(value,filaInicial + fila,columnaInicial+ columna);
    	    			}
    					columna++;
    				}
    				fila++;
    			}
    			repaint();
			}
			catch(Exception ex)
			{
			}
		}
	}
}
