/*
 * Serves SwingX a tree of DefaultMutableTreeNode rows while keeping the flat row array it was
 * given as data. Node-based reads go through each node's TablaArbolFila and index-based reads go
 * through data; both reach the same row arrays. An index-based write can call a method, named by
 * class and method strings, by reflection when the callback is on and the value changed.
 * Node-based writes are first mapped to an index so they take the same path. Column titles,
 * per-column editability and optional column types come from the caller.
 */
package Interfaces;

import java.lang.reflect.Method;

import javax.swing.tree.DefaultMutableTreeNode;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

/**
 * Modelo de datos de la tabla árbol.
 */
public class TablaArbolModelo extends AbstractTreeTableModel
{
  public String[] columnNames;
  
  /**
   * Shared with TablaArbol, which reads and writes it directly.
   */
  public Object[][] data;
  
  public boolean[] editable;
  
  private Class[] tipos;
  
  private GuiGenerica gui;

  /**
   * The callback is off by default; clase and metodo stay empty until activarListener sets them,
   * and no call is made while either is empty.
   */
  private boolean listener = false;
  private String clase = "";
  private String metodo = "";

  
  public TablaArbolModelo(GuiGenerica gui, DefaultMutableTreeNode root, String[] columnNames, Object[][] data, boolean[] editable, Class[] tipos)
  {
	super(root);
	this.gui = gui;
	this.columnNames = columnNames;
	this.data = data;
	this.editable = editable;
	this.tipos = tipos;
  }
  
  public synchronized void activarListener(String claseAejecutar, String metodoAejecutar)
  {
	clase = claseAejecutar;
	metodo = metodoAejecutar;
	activarListener();
  }
  
  /**
   * Turns the callback back on with the class and method already stored.
   */
  public synchronized void activarListener()
  {
	listener = true;
  }

  public synchronized void desactivarListener()
  {
	listener = false;
  }

  public synchronized boolean obtenerEstadoListener()
  {
	return listener;
  }

  public String getColumnName(int column)
  {
	// Columns past the titles get an empty header.
	if (column < columnNames.length)
	{
	  return columnNames[column];
	}
	else
	{
	  return "";
	}
  }
    
  public int getColumnCount()
  {
	return columnNames.length;
  }

  public int getRowCount()
  {
	return data.length;
  }
  
  public Class getColumnClass(int col)
  {
	Class c = String.class;
	// Explicit types win; otherwise the class of the value in data row 0 is used, and a null value
	// there gives String.
	if (tipos != null && tipos[col] != null)
	{
	  try
	  {
	    c = tipos[col];
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	    c = String.class;
	  }
	}
	else
	{
	  try
	  {
	    c = getValueAt(0, col).getClass();
	  }
	  catch (ClassCastException e)
	  {
	    c = Boolean.class;
	  }
	  catch (Exception e)
	  {
	    c = String.class;
	  }
	}
	return c;
  }

  public Object getValueAt(int fila, int col)
  {
	return data[fila][col];
  }

  /**
   * Tree cells are read through the TablaArbolFila each node carries; anything else gives null.
   */
  public Object getValueAt(Object objFila, int col)
  {
	if (objFila instanceof TablaArbolFila)
	{
      TablaArbolFila temp = (TablaArbolFila)objFila;
      
      if (temp != null)
      {
    	return temp.getDato(col);
      }
	}

	if (objFila instanceof DefaultMutableTreeNode)
	{
	  DefaultMutableTreeNode dataNode = (DefaultMutableTreeNode)objFila;
      TablaArbolFila temp = (TablaArbolFila)dataNode.getUserObject();
	  
      if (temp != null)
      {
    	return temp.getDato(col);
      }
	}
    
	return null;
  }
  
    
  public synchronized void setValueAt(Object valor, int fila, int col)
  {
	String valorAnterior = "";
    
	try 
	{
	  // String.valueOf turns a null cell into "null", and that text is what the new value is
	  // compared against.
	  valorAnterior = String.valueOf(getValueAt(fila, col));
	}
	catch (Exception ex)
	{
	  try 
	  {
		valorAnterior = 
		    String.valueOf(((Boolean)getValueAt(fila, col)).booleanValue());
	  }
	  catch (Exception ex2)
	  {
	    System.out.println("valor con error: " + getValueAt(fila, col) +
	                       ", en fila " + fila + ", columna " + col);
	    ex.printStackTrace();
	  }
	}

	data[fila][col] = valor;
    
	try
	{
	  if (valorAnterior == null)
	  {
	    valorAnterior = "";
	  }      
      
	  // The callback runs only when the new value differs from the old one as text. When valor is
	  // not a String the cast throws, and the catch below repeats the check with String.valueOf.
	  // Example: Boolean.TRUE written over "false" makes the cast fail; "false" differs from
	  // "true", so the method receives "true".
	  if (listener && clase.length() > 0 && metodo.length() > 0 &&
	      (!(valorAnterior.equals((String)valor))))
	  {
        Object[] argumento = new Object[]{gui,fila,col,getValueAt(fila, col)};
	    
        Class[] args = 
              new Class[] {GuiGenerica.class,int.class,int.class,String.class};
        // Needs a method declared in that class with (GuiGenerica, int, int, String); this model
        // is passed as the target, which a static method ignores.
        Method met =
            Class.forName(clase).getDeclaredMethod(metodo,args);
        met.invoke(this,argumento);
      }
    }
    catch (java.lang.reflect.InvocationTargetException ex) // el metodo llamado fallo: no se repite
    {
      ex.printStackTrace();
    }
    catch (Exception ex)
    {
      try
      {
        if (listener && clase.length() > 0 && metodo.length() > 0 &&
        (!(valorAnterior.equals(String.valueOf(valor)))))
        {
          Object[] argumento = new Object[]{gui,fila,col,String.valueOf(getValueAt(fila, col))};
        
          Class[] args = 
                new Class[] {GuiGenerica.class,int.class,int.class,String.class};
          Method met =
              Class.forName(clase).getDeclaredMethod(metodo,args);
          met.invoke(this,argumento);
        }
      }
	  catch (Exception ex2)
      {
	  }
	}
  }
  
  /**
   * Used for edits made through the tree. It finds the data row whose cells, except the last two,
   * are the same objects as the node's cells, then writes by index so the callback can fire.
   */
  public synchronized void setValueAt(Object valor, Object objFila, int col)
  {
	int fila = -1; // sin fila igual no se modifica ninguna
	boolean sigue = true;
	for (int y = 0; sigue && y < data.length && data[y] != null && data[y][0] != null; y++) 
	{
	  boolean esLaMismaFila = true;
	  for (int x = 0; x < (data[y].length-2) && data[y][x] != null && esLaMismaFila == true; x++) 
	  {
	    if (data[y][x] != getValueAt(objFila, x))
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

    if (fila >= 0)
      setValueAt(valor, fila, col);
  }


  public boolean isCellEditable(Object objFila, int col)
  {
	// Editability is set per column and is the same for every row, parents included.
	if (editable[col])
	  return true;
	else
	  return false;
  }

  public Object getChild(Object parent, int index)
  {
    if (parent instanceof DefaultMutableTreeNode)
	{
      DefaultMutableTreeNode nodes = (DefaultMutableTreeNode)parent;
	  return nodes.getChildAt(index);
	}
    return null;
  }

  public int getChildCount(Object parent)
  {
	if (parent instanceof DefaultMutableTreeNode)
	{
      DefaultMutableTreeNode nodes = (DefaultMutableTreeNode)parent;
	  return nodes.getChildCount();
	}
	return 0;
  }

  public int getIndexOfChild(Object parent, Object child)
  {
	if (parent instanceof DefaultMutableTreeNode && child instanceof DefaultMutableTreeNode)
	  return ((DefaultMutableTreeNode)parent).getIndex((DefaultMutableTreeNode)child);
	return -1;
  }

  /**
   * Anything that is not a DefaultMutableTreeNode, and any node without children, shows as a leaf.
   */
  public boolean isLeaf(Object node)
  {
    return (getChildCount(node) == 0);
  }
}
