/*
 * Parallel arrays describe 15 products, matched by position, and each lookup scans m_orgStr for
 * the id and reads the same position in another array. m_orgStr is static and filled by the
 * constructor, so code that reads it directly needs an instance built first. The scan position
 * lives in the shared field index, which every lookup overwrites.
 */
package com.welrivel.wdj.SkiSafari;

import android.util.Log;

// Product table: store IDs, display names, prices, billing indices and repeat flags.
class peizhixinxi
{
	public  static String[] m_orgStr;
	public  String[]   m_name = new String[]{
								       "小袋金币礼包",
									   "大袋金币礼包",
									   "蓝色加速包",
									   "火箭加速包",
									   "复活火箭",

									   "神兽谷",
									   "怪物山",
									   "北极圈",
									   "咆哮山",
									   "鹰翔崖",
									   
									   "仙鹤岭",
									   "黄金甲",
									   "金币增值器",
									   "超值组合包1",
									   "超值组合包2",
					};
	public  float[]   m_price = new float[]{
									       2.00f,
										   4.00f,
										   2.00f,
										   2.00f,
										   2.00f,

										   2.00f,
										   2.00f,
										   2.00f,
										   2.00f,
										   2.00f,

										   2.00f,
										   4.00f,
										   2.00f,
										   4.00f,
										   4.00f,
					
									   };	
	public  String[]   m_propertyIndex = new String[]{
									       "001",
										   "002",
										   "003",
										   "004",
										   "005",

										   "006",
										   "007",
										   "008",
										   "009",
										   "010",

										   "011",
										   "012",
										   "013",
										   "014",
										   "015",
	                         
						  };
	public  String[]   m_description;
	/**
	 * Only the first four entries are repeatable; the order must stay aligned with m_orgStr.
	 */
	public  boolean[]   m_isRepeated = new  boolean[]{true,true,true,true,
		                                              false,false,false,false,false,
		                                              false,false,false,false,false,
		                                              false};
	/**
	 * Left at the matched position, or at m_orgStr.length when nothing matches.
	 */
	int index = 0;

	public peizhixinxi()
	{
		m_orgStr = new String[]{
							       "product_coinrack",
								   "product_coinrack_big",
								   "product_speed_up_1",
								   "product_speed_up_2",
								   "product_revive",

								   "product_Slope_China1",
								   "product_Slope_04",
								   "product_Slope_05",
								   "product_Slope_02",
								   "product_Slope_03",
								   "product_Slope_07",

								   "Suit_Shininggold",

								   "product_coindoubler",
								   "product_ThreeMap1",
								   "product_ThreeMap",

	                         };
	}

    public String getName(String id)
	{
		// Compares with id.equals, so a null id throws NullPointerException.
		for (index = 0;index < m_orgStr.length ;index++ )
		{
			if (id.equals(m_orgStr[index]))
			{
				break;
			}
		}
		return(m_name[index]);
	}

	/**
	 * Returns null when no id matches; for example, "product_revive" stops at index 4 and returns
	 * "005".
	 */
	public String getPropertyIndex(String id)
	{
		for (index = 0;index < m_orgStr.length ;index++ )
		{
			if (id.equals(m_orgStr[index]))
			{
				Log.d("pay","productId-->" + index+ "nn" +m_orgStr.length);
				break;
			}
		}
		return(index < m_orgStr.length ? m_propertyIndex[index] : null);
	}

	/**
	 * The length check comes first, so an unknown id returns false without indexing m_isRepeated.
	 */
	public boolean getIsRepeated(String id)
	{
		for (index = 0;index < m_orgStr.length ;index++ )
		{
			if (id.equals(m_orgStr[index]))
			{
				break;
			}
		}
		return(index < m_orgStr.length && m_isRepeated[index]);
	}
	
	public float getPrice(String id)
	{
		
		for (index = 0;index < m_orgStr.length ;index++ )
		{
			if (id.equals(m_orgStr[index]))
			{
				break;
			}
		}
		return(m_price[index]);
	}

}
