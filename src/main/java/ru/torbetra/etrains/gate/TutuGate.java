package ru.torbetra.etrains.gate;

import android.content.Context;
import android.os.Build;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.entity.TrainRoute;
import ru.torbetra.etrains.gate.params.RequestParams;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.gate.params.TrainRouteRequestParams;
import ru.torbetra.etrains.gate.parser.BaseParser;
import ru.torbetra.etrains.gate.parser.RouteScheduleParser;
import ru.torbetra.etrains.gate.parser.StationScheduleParser;
import ru.torbetra.etrains.gate.parser.TrainRouteParser;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Device;
import ru.torbetra.etrains.util.Text;

/**
 * Builds signed gate URLs, reads responses through Cache and feeds them to SAX parsers; request
 * methods never throw and failures are only logged.
 */
public class TutuGate { 
	/** Root context */
	private Context context;

	/** Shared cache */
	protected Cache cache;

	/** Requested region */
	protected String region;

	/**
	 * Only constructor
	 * 
	 * @param root
	 *            context
	 */
	public TutuGate(Context context) {
		/* Get root context */
		this.context = context;
		/* Store single instance of cache */
		this.cache = Cache.instance(context);
	}

	/**
	 * Return url of gate service
	 * 
	 * @param params
	 *            Request params
	 * @return gate service
	 */
	private String gateUrl(RequestParams params) {
		String code = params.getRegion(); 
		String base = null;

		/* Choose gate if request in common style */
		if (!code.equals("msk") && !code.equals("spb")) {
			base = "https://"+code+".schedule.example/xml/v2/" + params.getRequest() + ".php";
		}else{
			base = "https://www.schedule.example/xml/v2/" + code + "/" + params.getRequest() + ".php";
		}
		
		/* Fetch and add system properties */
		HashMap<String, String> systemparams = params.getParams();
		
		/* Added system params
		 * 		a_os - operation system of user device
		 * 		a_brand - BRAND of user device
		 * 		a_model - MODEL of user device
		 * 		a_ver - Android version of user device
		 * 		a_user - hash of account's google email (or of device properties when email is unavailable)
		 * 		withStations - special tag for trainshedule servicce
		 */
		systemparams.put("a_os", "android");
		systemparams.put("a_brand", Build.BRAND);
		systemparams.put("a_model", Build.MODEL);
		systemparams.put("a_ver", String.valueOf(Build.VERSION.SDK_INT));
		systemparams.put("a_user", userId());
		systemparams.put("withStations", "1");
		/* 
		 * crc - MUST be always last
		 * 		this is a hash code from all other request params 
		 * 		and the secret key on the end of the string 
		 */
		systemparams.put("crc",signature(systemparams));

		/* Return glued address string */
		return base + "?" + Text.createUrlRequest(systemparams);
	}

	/**
	 * Create signature for all params  
	 * 
	 * @param params
	 *            Request params
	 * @return string MD5 signature
	 */
	private String signature(HashMap<String, String> params){
		// Keys are sorted so the hash does not depend on HashMap order; only values are joined,
		// without keys or separators. Example: {b:"2", a:"1"} hashes the salt followed by "12".
		ArrayList<String> keys = new ArrayList<String>();
		String result = "";
		
		// get and sort all keys in HashMap
		for(String key : params.keySet()){
			keys.add(key);
		}
		Collections.sort(keys);
		
		// gluing values and make signature string by order sorted keys
		for(String key : keys){
			result = result + params.get(key);
		}
		
		// Adding the secret key and create hash value
		result = Text.md5("SIGNATURE_SALT"+result);
		
		return result;
	}
	
	/**
	 * Request station schedule service
	 * 
	 * @params Station schedule project case
	 * @param Maximum life of cache in minutes
	 */
	public StationSchedule getStationSchedule(StationScheduleRequestParams params,
			int cachelifetime) {
		StationScheduleParser parser = new StationScheduleParser(context,
				params);
		request(params, parser, cachelifetime);
		return parser.getResult();
	}

	/**
	 * Request route schedule service
	 * 
	 * @params Route schedule project case
	 * @param Maximum life of cache in minutes if value <= 0 cache never expires
	 */
	public RouteSchedule getRouteSchedule(RouteScheduleRequestParams params, 
			int cachelifetime) {
		RouteScheduleParser parser = new RouteScheduleParser(context, params);
		request(params, parser, cachelifetime);
		return parser.getResult();
	}
	
	/**
	 * Request train route service
	 * 
	 * @params Train route project case
	 * @param Maximum life of cache in minutes if value <= 0 cache never expires
	 */
	public TrainRoute getTrainRoute(TrainRouteRequestParams params, 
			int cachelifetime) {
		TrainRouteParser parser = new TrainRouteParser(context, params);
		request(params, parser, cachelifetime);
		return parser.getResult();
	}

	/**
	 * Make request to backend using cache
	 * 
	 * @param Request params
	 * @param xml parser
	 * @param Maximum life of cache in minutes
	 */
	private void request(RequestParams params, BaseParser parser,
			int cachelifetime) {
		request(params, parser, cachelifetime, true);
	}

	/**
	 * Make request to backend
	 * 
	 * @param Request params
	 * @param xml parser
	 * @param Maximum life of cache in minutes
	 * @param useInternet - fetch from internet when cache is not available
	 */
	private void request(RequestParams params, BaseParser parser,
			int cachelifetime, boolean useInternet) {
		InputStream source = null;
		try {
			/* Fetch url */
			String url = gateUrl(params);
			Debugger.d(url);

			Debugger.startProfile("Request [" + String.valueOf(cachelifetime) + "]");

			/* Prepare for parsing */
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			SAXParser saxParser = parserFactory.newSAXParser();
			XMLReader xmlreader = saxParser.getXMLReader();
			/* Do not resolve external entities */
			try {
				xmlreader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlreader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				Debugger.w(e.getMessage());
			}
			xmlreader.setContentHandler(parser);

			/* Try to read from cache */
			source = cache.get(params, cachelifetime);

			/* Read from internet if need */
			if (source == null && useInternet) {
				Debugger.startProfile("Request to internet");
				/* Fetch from internet and export in cache */
				source = cache.put(params, new URL(url).openStream());
				Debugger.endProfile("Request to internet");
			}

			/* Start parsing */
			InputSource inputsource = new InputSource(source);
			xmlreader.parse(inputsource);

			/* Approve temp cache after successful parsing */
			if (useInternet) {
				cache.approve(params);
			}

			Debugger.endProfile("Request [" + String.valueOf(cachelifetime) + "]");
		} catch (Exception e) {
			logRequestError(e);
			/* Reset temp cache to fetch it from internet next time */
			cache.reset(params);
			/* Reset parser */
			parser.reset();
		} finally {
			if (source != null) {
				try {
					source.close();
				} catch (Exception e) {
					Debugger.w(e.getMessage());
				}
			}
		}
	}

	/**
	 * Network, XML and I/O failures, told apart by the exception's package, are only warnings;
	 * anything else is logged in full.
	 */
	private void logRequestError(Exception e) {
		if (e.getClass().getPackage().getName().equals("java.net")) {
			Debugger.w("Problems with internet connection");
			Debugger.w(e.getMessage());
		} else if (e.getClass().getPackage().getName()
				.equals("org.apache.harmony.xml") || e.getClass().getPackage()
				.getName().equals("org.xml.sax")) {
			Debugger.w("Empty cache or invalid xml");
			Debugger.w(e.getMessage()); 
		} else if (e.getClass().getPackage().getName().equals("java.io")) {
			Debugger.w("Cache file not found or not readable");
			Debugger.w(e.getMessage()); 
		} else {
			Debugger.exception(e);
		}
	}

	private String userId() {
		 /* Get android google account email */
		String signature = Device.getEmail(context);
		/* Just in case of hardware custom device generate fake string hash it*/
		if(signature == null || signature.equals("")){
			// Fallback built only from Build fields, each length modulo 10 adding one digit (a
			// 12-character BOARD adds "2"), so devices with identical builds share an id.
			signature = String.valueOf(35)+ // maximum length is 15 characters
					Build.BOARD.length()%10+ Build.BRAND.length()%10+
					Build.CPU_ABI.length()%10+ Build.DEVICE.length()%10+
					Build.DISPLAY.length()%10+ Build.HOST.length()%10+
					Build.ID.length()%10+ Build.MANUFACTURER.length()%10+
					Build.MODEL.length()%10+ Build.PRODUCT.length()%10+
					Build.TAGS.length()%10+ Build.TYPE.length()%10+
					Build.USER.length()%10; // 13 digits	

			
		} 
		
		// Both email and fallback string are hashed, so the raw email never goes into the URL.
		return Text.md5(signature);
	}
}
