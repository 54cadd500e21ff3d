/*
 * Loads rows from the Temporizador table and schedules each one on its own java.util.Timer. It
 * also builds the GuiGenerica form used to edit those rows. obtenerTemporizadores must run first.
 * It stores the frame and language index in static fields that run() reads later, cancels the
 * tasks and Timers left from a previous load, and then works out each row's first delay with
 * obtenerTiempoFaltante and its repeat period from the day option. When a task fires, it either
 * shows the row's message or passes the row to the Method supplied at load time.
 */
package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

public class UtlTemporizador extends TimerTask
{
	static String si = "0", no = "1";
	/**
	 * f and idxIdioma are set by obtenerTemporizadores and read by every task's run(). idxIdioma
	 * picks the column of each two-language text pair.
	 */
	static JFrame f;  
	/**
	 * idxObjeto counts the rows scheduled so far. It is also the stagger, in minutes, for rows
	 * whose delay comes out as zero.
	 */
	static int idxIdioma, idxObjeto=0, MAX_CANT_TEMP = 100;
	/**
	 * temp and timers are parallel arrays: slot i holds a task and the Timer that runs it. Slots
	 * fill from 0 without gaps, so the first null marks the end.
	 */
	static UtlTemporizador temp[];
	static Timer timers[];			// el Timer de cada temporizador
	
	/**
	 * One Temporizador row as strings, in query column order. Index 2 is the day option, 3 the
	 * hh:mm time, 4 the action, 6 the message and 7 the interval count.
	 */
	private String datosTemporizador[];
	private Class claseExec;
	private Method metodoExec;
	
	public UtlTemporizador(String[] datosTemp, Class clase, Method metodo)
	{
		this.datosTemporizador = datosTemp;
		this.claseExec = clase;
		this.metodoExec = metodo;
	}
	
	public void run()
	{
		// Action 0 shows the stored message. A non-numeric value makes parseInt throw inside this
		// Timer's thread, which ends only this task's Timer.
		if(Integer.parseInt(datosTemporizador[4])==0)
		{
		   	String titulo[] = { "Mensaje","Message" };
		   	GuiMensajes.abrirMensajeInfo(f,idxIdioma,titulo[idxIdioma],"<HTML><b>"+datosTemporizador[6]+"</b></HTML>","");
		}
		else
		{
			// The whole row goes as one argument, so the target method must take a single String[]
			// parameter.
			Object argumento[] = {datosTemporizador}; 
			
			try
			{
				// claseExec is passed as the receiver. Reflection errors and exceptions thrown by
				// the target are only printed, so the Timer keeps firing.
				metodoExec.invoke(claseExec,argumento);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * Indexed [field][language] and double-quoted as SQL identifiers.
	 */
	public static final String[][] ALIAS_QUERY = {{"\"Código\"","\"Code\""},{"\"Descripción\"","\"Description\""}};
	/**
	 * Indexed [0][entry][language]; TTT_TEMP uses the same layout for tooltips.
	 */
	public static final String[][][] TXT_TEMP = {{{"Listado de Temporizadores","Scheduler list"},
												  {"Código de Temporizador","Scheduler code"},
										  		  {"Descripción","Scheduler description"},
										  		  {"Periodicidad","Periodicity"},
										  		  {"",""},
										  		  {"Hora","Hour"},
										  		  {"Acción","Action"},
										  				  {"Opción Importador","Import option"},
										  				   {"Mensaje","Message"},
										  				   {"Grupo","Group"}
										  				   },
										  				  };
	public static final String[][][] TTT_TEMP = {{{"Ingrese el código del temporizador","Enter scheduler code"},
												  {"Ingrese la descripción del temporizador","Enter scheduler description"},
												   {"Seleccione el día que se ejecutará la acción","Select the day when the action will be executed"},
												   {"Ingrese la cantidad de unidades de tiempo","Enter the time"},
												   {"Ingrese la hora en la que se ejecutará la acción con formato <hh:mm>","Enter the time when  action will executed with <hh:mm> format"},
												   {"Seleccione la acción a ejecutar","Select the action to execute"},
												   {"Seleccione el tipo de importación que efectuará de ser requerido","Select the type of import that will be use if required"},
												   {"Ingrese el mensaje o aviso de ser requerido","Enter message if required"},
												   	{"Seleccione un grupo al cual afectará","Select the group that will be afected"}
											  		}};
	
	/**
	 * The option index is the idxDia stored with each row. Options 1 to 7 match
	 * Calendar.DAY_OF_WEEK (SUNDAY = 1). Options 8, 9 and 11 repeat every X hours, minutes or
	 * seconds, and option 10 is skipped when loading.
	 */
	private static final String[][] COMBO_DIA = {	{"Todos los días","Every day"},
	 												{"Los domingos", "Sundays"},
	 												{"Los lunes","Monday"},
													{"Los martes","Tuesday"},
													{"Los miércoles","Wednesday"},
													{"Los jueves","Thursday"},
													{"Los viernes","Friday"},
													{"Los sábados", "Saturdays"},
													{"Todos los días cada X horas","Every day each X hours"},
									 				{"Todos los días cada X minutos","Every day each X minutes"},
									 				{"Nunca (Suspender)","Never (suspend)"},
									 				{"Todos los días cada X segundos","Every day each X seconds"}
									 				};
	
	
	
	/**
	 * Builds and opens the maintenance form for Temporizador rows, with id choosing the language
	 * column of every text table. clase and metodo must each hold at least 11 entries, which the
	 * acciones table consumes in order.
	 */
	public static void instanciarABMTemporizador(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String clase[], 
			  String metodo[], String accion[], String opcImpAscii[][], String opcGrupos[][])
	{
		String cod = ALIAS_QUERY[0][id];
		String dsc = ALIAS_QUERY[1][id];
				
		String query = "SELECT codTemp AS "+cod+", dscTemp AS "+dsc+" FROM Temporizador ORDER BY codTemp"; 
		// All related lists share one row of length cant, the longest of the day, action and group
		// lists. With 12 day options and shorter action and group lists, cant is 12.
		int cant=UtlGeneral.obtenerMaximo(COMBO_DIA.length,accion.length);
		cant = UtlGeneral.obtenerMaximo(cant,opcGrupos.length);
		
		Object[][][] objRelacionados = new Object[4][1][cant];
		for(int i=0;i<COMBO_DIA.length;i++)
			objRelacionados[0][0][i]=COMBO_DIA[i][id];
		
		for(int i=0;i<accion.length;i++)
			objRelacionados[1][0][i]=accion[i];
		
		for(int i=0;i<opcImpAscii.length;i++)
			objRelacionados[2][0][i]=opcImpAscii[i][id];
		
		for(int i=0;i<opcGrupos.length;i++)
			objRelacionados[3][0][i]=opcGrupos[i][id];
		// Codigos de tipo de control que entiende GuiGenerica
		int obj[][] = {{0},
					   {0},
							{1,3,1,2,1,
							7,3,1,2,1,7,
							1,7,1,7,
							1,6,0}, 
					   {0}};

		String[][][] parObj = {null,
							null,
							{{"0","0","1","1",si,TXT_TEMP[0][1][id]},
							{"1","0","3","1",si,"",TTT_TEMP[0][0][id],"3","001","999"},
							{"0","1","1","1",si,TXT_TEMP[0][2][id]},
							{"1","1","3","1",si,"",TTT_TEMP[0][1][id],"30"},
							{"0","2","1","1",si,TXT_TEMP[0][3][id]},
							{"1","2","1","1",si,"",TTT_TEMP[0][2][id]},
							{"2","2","2","1",si,"0",TTT_TEMP[0][3][id],"2","00","99"},
							{"0","3","1","1",si,TXT_TEMP[0][5][id]},
							{"1","3","3","1",si,"",TTT_TEMP[0][4][id],"5"},
							{"0","4","1","1",si,TXT_TEMP[0][6][id]},
							{"1","4","3","1",si,"",TTT_TEMP[0][5][id]},
							{"0","5","1","1",si,TXT_TEMP[0][7][id]},
							{"1","5","3","1",si,"",TTT_TEMP[0][6][id]},
							{"0","6","1","1",si,TXT_TEMP[0][9][id]},
							{"1","6","3","1",si,"",TTT_TEMP[0][8][id]},
							{"0","10","1","1",si,TXT_TEMP[0][8][id]},
							{"0","11","4","1",si,"","4","73",TTT_TEMP[0][7][id],"Courier New","PLAIN","11"}},
							null};

    	// idx++ inside the initializers is evaluated left to right. The first group takes
    	// clase[0]/metodo[0], the next takes indexes 1 to 6, and the last takes 7 to 10. Only the
    	// final entry carries the listing query.
    	int idx=0;
		String[][][] acciones = {null,
								null,
								{	   {clase[idx],metodo[idx++],""}, null, null, null, null, null, null, null},
								{	   {clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""}, 						
									   {clase[idx],metodo[idx++],""}},
								{	   {clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],""},{clase[idx],metodo[idx++],query},}};
		
		String cantClaves = "1";
		String opcGen[] = {titulo,String.valueOf(9),codigoTabla,cantClaves,archivoAyuda};
		
		new GuiGenerica(f,id,obj,parObj,objRelacionados,acciones,opcGen,true);
	}
	
	/**
	 * Can be called again after rows change, because earlier tasks and their Timer threads are
	 * cancelled first. Rows are read through cx.rs after ejecutarQuery.
	 */
	public static void obtenerTemporizadores(JFrame frame, ComConexion cx, int idioma, Class clase, Method metodo) 
	{
		f = frame;
		idxIdioma = idioma;
		// Millisecond units held as long, so the week value and the multiplied periods do not
		// overflow int.
		long segundo=1000, minuto=segundo*60, hora=minuto*60, dia=hora*24, semana=dia*7;
		
		idxObjeto=0;
		// temp is null on the first call; later calls walk the filled slots of the previous
		// arrays.
		while(temp!=null && temp[idxObjeto] != null)
		{
			temp[idxObjeto].cancel();
			timers[idxObjeto].cancel(); // termina tambien el hilo del Timer
			idxObjeto++;
		}
		
		idxObjeto = 0;
		
		temp = new UtlTemporizador[MAX_CANT_TEMP];
		timers = new Timer[MAX_CANT_TEMP];
		
		// Day option 10 (never) is not scheduled.
		String query = "SELECT * FROM Temporizador WHERE idxDia <> 10";
		try 
		{
			cx.ejecutarQuery(query);
			
			while(cx.rs.next())
			{
				// Only the first nine columns are read, each as a string.
				String [] datosTemp = new String[9];
				for(int i=0; i<datosTemp.length; i++)
					datosTemp[i] = cx.rs.getString(i+1);
			
				int idxDia = Integer.parseInt(datosTemp[2]);
				long tiempo = obtenerTiempoFaltante(idxDia,UtlGeneral.validarHora(datosTemp[3]));
				
				// A negative delay means the time already passed. Daily and interval rows move to
				// tomorrow, and weekday rows move to the same weekday next week. Example: option 0
				// at 08:00 loaded at 09:00 gives -1 h, so the first run comes in 23 h.
				if(tiempo<0)
				{
					if(idxDia==0 || idxDia==8 || idxDia==9 || 
						idxDia==11)
						tiempo = dia + tiempo;						
					else
						tiempo = semana + tiempo;
				}
				else if(tiempo==0)
				{
					// A zero delay happens for seconds mode and for hour or minute modes whose
					// time has passed. The delay becomes the row's position in minutes: the first
					// row loaded starts at once, the third (idxObjeto 2) after 2 minutes.
					System.out.println("Agrega "+idxObjeto+" minuto(s) al inicio de ejecucion del temporizador "+datosTemp[1]);
					tiempo = idxObjeto * minuto;
				}
	
				// Each row has its own Timer thread, so a slow or failing task does not hold up
				// the others.
				Timer timer = new Timer();
				// Weekday options keep a one-week period. Interval modes multiply column 7, so a
				// count of 0 gives period 0. schedule then throws IllegalArgumentException, the
				// catch below ends the loop, and later rows stay unscheduled.
				long periodo = semana;
				
				if(idxDia==0)
					periodo = dia;
				else if(idxDia==8)
					periodo = hora*Integer.parseInt(datosTemp[7]);
				else if(idxDia==9)
					periodo = minuto*Integer.parseInt(datosTemp[7]);
				else if(idxDia==11)
					periodo = segundo*Integer.parseInt(datosTemp[7]);				
				
				temp[idxObjeto] = new UtlTemporizador(datosTemp,clase,metodo);
				timers[idxObjeto] = timer;
				// This is fixed-delay repetition. More than MAX_CANT_TEMP rows overflow the
				// arrays, and the catch ends loading.
				timer.schedule(temp[idxObjeto++], tiempo, periodo);
				
			}
		}
		catch(SQLException ex)
		{
			ex.printStackTrace();
		}
		catch (Exception e) 
		{			
			e.printStackTrace();
		}		
	}


	/**
	 * Returns the milliseconds from now until the next run for day option dia at hora. hora is
	 * read as hh:mm from fixed positions 0-1 and 3-4. The result is negative when the time already
	 * passed today, and the caller corrects that.
	 */
	public static long obtenerTiempoFaltante(int dia, String hora) 
	{
		int d=0;
		int diaTemp = dia; 
		if(dia==8||dia==9||dia==11)
			diaTemp=0;
		Calendar hoy = Calendar.getInstance();
		// Example: today Friday (6) and target Monday (2) gives (7 - 6) + 2 = 3 days; a target of
		// Friday gives 0.
		int diaHoy = hoy.get(Calendar.DAY_OF_WEEK);
		
		// Dias hasta el proximo dia de la semana pedido
		if(diaTemp>=diaHoy)
			d = diaTemp - diaHoy;
		else
			d = (Calendar.SATURDAY - diaHoy) + diaTemp;
		
		// Daily and interval modes always count from today.
		if(dia==0||dia==8||dia==9||dia==11)
			d=0;
		
		Calendar horaBase = Calendar.getInstance();
		horaBase.set(hoy.get(Calendar.YEAR),hoy.get(Calendar.MONTH),hoy.get(Calendar.DAY_OF_MONTH),Integer.parseInt(hora.substring(0, 2)),Integer.parseInt(hora.substring(3, 5)));
		long difHoras = horaBase.getTimeInMillis()-hoy.getTimeInMillis();
		// Hour and minute modes whose time passed today start now instead of waiting. Seconds mode
		// always starts now and ignores hora.
		if( (difHoras<0&&(dia==8||dia==9)) || dia==11 )
			difHoras=0;
		
		
		
		// d is at most 6, so the int product stays at or below 518,400,000, well under
		// Integer.MAX_VALUE, before it widens to long.
		return ((d*1000*60*60*24) + difHoras);
	}
}
