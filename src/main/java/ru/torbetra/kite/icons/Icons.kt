/*
 * Hands out 305 Icon values, one read-only property per drawable, and builds each one only when it
 * is first read. Each property is paired with a private nullable field. Its getter returns that
 * field when it is set; otherwise it constructs an Icon from R.drawable ids, stores it in the
 * field and returns it, so later reads get the same instance. Nothing here clears a field, so an
 * icon stays cached for as long as the Icons object lives once it has been touched. Five getters
 * pass two ids, one ending in _s before one ending in _m; all the others pass only the _m id.
 */
package ru.torbetra.kite.icons

import ru.torbetra.icon.Icon

public object Icons {

    // Icons are created on first access and cached in these fields.
    private var _aerostat: Icon? = null
    /**
     * Each slot starts null and is written only by the getter of the same name further down; no
     * other code here reads or assigns it, so null means only that this icon has not been
     * requested yet.
     */
    private var _alarm: Icon? = null
    /**
     * Filled and _outline variants get separate slots: reading alarm never fills _alarm_outline,
     * and the two cached icons are distinct objects built from different drawable ids.
     */
    private var _alarm_outline: Icon? = null
    private var _ambulance: Icon? = null
    /**
     * Digits in these names are part of the name, not an index: _angle_arrow_2_down_up_outline and
     * _angle_arrow_2_up_down_outline are unrelated slots that only share a prefix.
     */
    private var _angle_arrow_2_down_up_outline: Icon? = null
    private var _angle_arrow_2_right: Icon? = null
    private var _angle_arrow_2_up_down_outline: Icon? = null
    private var _angle_arrow_left_outline: Icon? = null
    private var _angle_arrow_small_down_outline: Icon? = null
    private var _angle_arrow_small_left_outline: Icon? = null
    private var _angle_arrow_small_right_outline: Icon? = null
    private var _angle_arrow_small_up_outline: Icon? = null
    private var _armchair: Icon? = null
    private var _armchair_floor_lamp: Icon? = null
    private var _arrow_2_counterclockwise: Icon? = null
    /**
     * The _slash variant is cached apart from _arrow_2_counterclockwise; its getter names a
     * different drawable, so filling one slot leaves the other null.
     */
    private var _arrow_2_counterclockwise_slash: Icon? = null
    private var _arrow_2_left_right_outline: Icon? = null
    private var _arrow_2_up_down_outline: Icon? = null
    private var _arrow_bold_2_shuffle: Icon? = null
    private var _arrow_bold_up_right_bent: Icon? = null
    private var _arrow_bold_up_right_bent_outline: Icon? = null
    private var _arrow_circle_path_3d: Icon? = null
    /**
     * _arrow_circle_path_3d_360 is its own slot, not a setting of _arrow_circle_path_3d; each is
     * filled only by its own getter.
     */
    private var _arrow_circle_path_3d_360: Icon? = null
    private var _arrow_clockwise_outline: Icon? = null
    private var _arrow_double_horizontal_outline: Icon? = null
    private var _arrow_double_vertical_outline: Icon? = null
    private var _arrow_down_line_horizontal_outline: Icon? = null
    private var _arrow_down_outline: Icon? = null
    private var _arrow_left_bent: Icon? = null
    private var _arrow_left_bent_slash: Icon? = null
    private var _arrow_left_outline: Icon? = null
    private var _arrow_right_down_outline: Icon? = null
    private var _arrow_right_outline: Icon? = null
    private var _arrow_up_outline: Icon? = null
    /**
     * The plural arrows_ name sits after every arrow_ entry because the list is in ASCII order,
     * where an underscore sorts before any lowercase letter.
     */
    private var _arrows_double_diagonal_crossed_outline: Icon? = null
    private var _backpack: Icon? = null
    private var _backpack_pocket: Icon? = null
    private var _backpack_pocket_slash: Icon? = null
    private var _backpack_ruler: Icon? = null
    private var _badge_percentage_sign: Icon? = null
    private var _balcony: Icon? = null
    private var _bank_card: Icon? = null
    /**
     * The four bank card slots are filled independently, so showing bank_card_slash first does not
     * build or store bank_card.
     */
    private var _bank_card_byn: Icon? = null
    private var _bank_card_clock: Icon? = null
    private var _bank_card_slash: Icon? = null
    private var _banknotes: Icon? = null
    private var _bar_chart: Icon? = null
    private var _barbecue_smoke: Icon? = null
    private var _bath_bubbles: Icon? = null
    private var _bathrobe: Icon? = null
    private var _beach_umbrella: Icon? = null
    private var _bed_double: Icon? = null
    /**
     * Shares its tail with _plain_train_bus further down, but the two are separate slots filled by
     * separate getters.
     */
    private var _bed_double_plain_train_bus: Icon? = null
    private var _bed_linen: Icon? = null
    private var _bed_single: Icon? = null
    private var _bell: Icon? = null
    private var _bell_flipped: Icon? = null
    private var _bell_outline: Icon? = null
    private var _bell_slash: Icon? = null
    private var _bell_sound: Icon? = null
    private var _benefit_fire: Icon? = null
    private var _bicycle: Icon? = null
    private var _blanket: Icon? = null
    private var _bonfire: Icon? = null
    private var _bookmark: Icon? = null
    private var _bookmark_outline: Icon? = null
    private var _bottle: Icon? = null
    private var _bottle_glass: Icon? = null
    private var _briefcase: Icon? = null
    private var _broom_stars: Icon? = null
    private var _bubble_dot_3_horizontal: Icon? = null
    private var _bubble_heart: Icon? = null
    private var _bubble_phone: Icon? = null
    private var _bubble_text: Icon? = null
    private var _bubbles: Icon? = null
    private var _buildings: Icon? = null
    private var _bus: Icon? = null
    private var _bus_stop: Icon? = null
    private var _calendar_clock_outline: Icon? = null
    private var _calendar_outline: Icon? = null
    private var _car: Icon? = null
    private var _chain_outline: Icon? = null
    private var _chairs_person: Icon? = null
    private var _checkmark: Icon? = null
    private var _checkmark_circle: Icon? = null
    private var _cigarette_slash_smoke: Icon? = null
    private var _cigarette_smoke: Icon? = null
    private var _clock_outline: Icon? = null
    private var _cross_circle: Icon? = null
    /**
     * Backs one of the five getters that pass two drawable ids; the field is the same nullable
     * Icon type as every other, so it holds no sign of which constructor form built its value.
     */
    private var _cross_outline: Icon? = null
    private var _cup_vapor: Icon? = null
    private var _diamond: Icon? = null
    private var _docs_outline: Icon? = null
    private var _door_arrow_right: Icon? = null
    private var _door_open_slash: Icon? = null
    private var _dot_3_connected_outline: Icon? = null
    private var _dot_3_horizontal_outline: Icon? = null
    private var _dot_3_vertical_outline: Icon? = null
    private var _dot_8_grid: Icon? = null
    private var _drop: Icon? = null
    private var _dumbbell: Icon? = null
    private var _e_registration_sign: Icon? = null
    private var _e_registration_sign_slash: Icon? = null
    /**
     * Sorted after _e_registration_sign_slash because the underscore in e_registration sorts
     * before the letter t.
     */
    private var _etrain: Icon? = null
    private var _exclamation_mark_triangle: Icon? = null
    private var _eye: Icon? = null
    private var _eye_slash: Icon? = null
    private var _ferry: Icon? = null
    private var _fire: Icon? = null
    private var _flash: Icon? = null
    private var _flash_slash: Icon? = null
    private var _fork_bottle: Icon? = null
    private var _fork_spoon: Icon? = null
    private var _fork_spoon_crossed: Icon? = null
    private var _fork_spoon_slash: Icon? = null
    private var _fridge: Icon? = null
    private var _fuelling_nozzle_drop: Icon? = null
    private var _gear: Icon? = null
    private var _gender_signs: Icon? = null
    private var _geotag: Icon? = null
    private var _geotag_arrow_right: Icon? = null
    private var _geotag_speed: Icon? = null
    private var _guarantee: Icon? = null
    private var _hairdryer: Icon? = null
    private var _hanger: Icon? = null
    private var _heart: Icon? = null
    private var _heart_handshake: Icon? = null
    private var _heart_outline: Icon? = null
    private var _heat_wave_3: Icon? = null
    private var _info_circle: Icon? = null
    private var _info_circle_outline: Icon? = null
    private var _iron: Icon? = null
    private var _island_palms: Icon? = null
    private var _jarvel: Icon? = null
    private var _joystick: Icon? = null
    private var _kettle: Icon? = null
    private var _key: Icon? = null
    private var _keyhole_square: Icon? = null
    private var _line_3_horizontal_decrease_outline: Icon? = null
    private var _line_3_horizontal_increase_outline: Icon? = null
    private var _line_3_horizontal_outline: Icon? = null
    private var _loan: Icon? = null
    private var _location: Icon? = null
    private var _lock: Icon? = null
    private var _lock_open: Icon? = null
    /**
     * One of two logo slots whose getter passes both an _s and an _m drawable; every other logo
     * slot here is filled from a single _m id.
     */
    private var _logo_aeroexpress: Icon? = null
    private var _logo_alfa: Icon? = null
    private var _logo_app_gallery: Icon? = null
    private var _logo_apple: Icon? = null
    private var _logo_google: Icon? = null
    private var _logo_google_play: Icon? = null
    private var _logo_metro: Icon? = null
    private var _logo_ok: Icon? = null
    private var _logo_ru_store: Icon? = null
    private var _logo_telegram: Icon? = null
    private var _logo_tutu: Icon? = null
    private var _logo_viber: Icon? = null
    private var _logo_vk: Icon? = null
    private var _logo_whatsapp: Icon? = null
    private var _logo_youtube: Icon? = null
    private var _lotus: Icon? = null
    private var _magnifier_filled: Icon? = null
    private var _magnifier_outline: Icon? = null
    private var _map: Icon? = null
    private var _megafon_slash: Icon? = null
    private var _megafon_sound: Icon? = null
    private var _microphone_filled: Icon? = null
    private var _microphone_outline: Icon? = null
    private var _microwave: Icon? = null
    private var _miles_bonus: Icon? = null
    /**
     * Filled by a two-id getter, like _plus_outline and _cross_outline.
     */
    private var _minus_outline: Icon? = null
    private var _mirror: Icon? = null
    private var _monument: Icon? = null
    private var _moon: Icon? = null
    private var _moon_zz: Icon? = null
    private var _mosquito_net: Icon? = null
    private var _newspaper: Icon? = null
    private var _paper_clip_outline: Icon? = null
    private var _parking_sign: Icon? = null
    private var _passport: Icon? = null
    private var _paw_print: Icon? = null
    private var _paw_print_slash: Icon? = null
    private var _pencil: Icon? = null
    private var _person: Icon? = null
    /**
     * person_2 is its own slot and is not derived from _person; the digit is part of the name.
     */
    private var _person_2: Icon? = null
    private var _person_adult: Icon? = null
    private var _person_child: Icon? = null
    private var _person_child_stroller: Icon? = null
    private var _person_circle_filled: Icon? = null
    private var _person_circle_outline: Icon? = null
    private var _person_conductor: Icon? = null
    private var _person_face: Icon? = null
    private var _person_female: Icon? = null
    private var _person_suitcase: Icon? = null
    private var _person_suitcase_walk: Icon? = null
    private var _person_wheelchair: Icon? = null
    private var _petard: Icon? = null
    private var _phone: Icon? = null
    private var _photo_camera: Icon? = null
    private var _picture: Icon? = null
    private var _pill_star_3: Icon? = null
    private var _pillows: Icon? = null
    private var _pin: Icon? = null
    private var _pin_outline: Icon? = null
    /**
     * plain_stack and plain_train_bus sort before plane because i comes before n, which is why the
     * plane slots follow them.
     */
    private var _plain_stack: Icon? = null
    private var _plain_train_bus: Icon? = null
    private var _plane: Icon? = null
    private var _plane_arrival: Icon? = null
    private var _plane_departure: Icon? = null
    private var _plane_flipped: Icon? = null
    private var _play_rectangle_stack: Icon? = null
    private var _plug: Icon? = null
    private var _plus_outline: Icon? = null
    private var _priority: Icon? = null
    private var _question_mark_circle_outline: Icon? = null
    private var _radar: Icon? = null
    private var _railway_station: Icon? = null
    private var _route: Icon? = null
    private var _router: Icon? = null
    private var _ruble_sign: Icon? = null
    private var _sandglass: Icon? = null
    private var _scissors_comb: Icon? = null
    private var _sea_palms: Icon? = null
    private var _seat_checkmark: Icon? = null
    private var _security_camera: Icon? = null
    private var _shield_arrow_left: Icon? = null
    private var _shield_checkmark: Icon? = null
    private var _shield_lock: Icon? = null
    private var _shield_plus: Icon? = null
    private var _shield_star: Icon? = null
    private var _shower: Icon? = null
    private var _signal_fair: Icon? = null
    private var _signal_good: Icon? = null
    private var _signal_weak: Icon? = null
    private var _sink: Icon? = null
    private var _skis_poles: Icon? = null
    private var _slider_1_outline: Icon? = null
    private var _slider_3_outline: Icon? = null
    private var _slippers: Icon? = null
    private var _snowflake: Icon? = null
    private var _snowflake_slash: Icon? = null
    private var _sofa: Icon? = null
    private var _spatula_knife: Icon? = null
    private var _spray: Icon? = null
    private var _square_arrow_diagonal_outline: Icon? = null
    private var _square_arrow_up_outline: Icon? = null
    private var _square_stack_outline: Icon? = null
    private var _stairs_down_arrow_right_outline: Icon? = null
    private var _stairs_down_outline: Icon? = null
    private var _stairs_up_arrow_right_outline: Icon? = null
    private var _star: Icon? = null
    private var _star_line_horizontal: Icon? = null
    private var _star_outline: Icon? = null
    private var _star_slant_left: Icon? = null
    private var _stars: Icon? = null
    private var _stop: Icon? = null
    private var _stove: Icon? = null
    private var _suitcase: Icon? = null
    private var _suitcase_arrow_double_diagonal: Icon? = null
    private var _suitcase_arrow_right: Icon? = null
    private var _suitcase_question_mark: Icon? = null
    private var _suitcase_slash: Icon? = null
    private var _suitcase_stickers: Icon? = null
    private var _suitcase_stickers_ruler: Icon? = null
    private var _suitcase_tape: Icon? = null
    private var _surfer: Icon? = null
    private var _swimming_pool: Icon? = null
    private var _system_window_stack_outline: Icon? = null
    /**
     * The leading t_ sorts before table_bell because the underscore is below the letter a.
     */
    private var _t_shirt_hanger: Icon? = null
    private var _table_bell: Icon? = null
    private var _tag: Icon? = null
    private var _taxi: Icon? = null
    private var _thumb_down: Icon? = null
    private var _thumb_down_outline: Icon? = null
    private var _thumb_up: Icon? = null
    private var _thumb_up_outline: Icon? = null
    private var _ticket_flash: Icon? = null
    private var _ticket_star: Icon? = null
    private var _tickets: Icon? = null
    private var _tickets_arrow: Icon? = null
    private var _tickets_arrow_slash: Icon? = null
    private var _timetable: Icon? = null
    private var _toilet: Icon? = null
    private var _toilet_leaf: Icon? = null
    private var _tooth: Icon? = null
    private var _toothbrush: Icon? = null
    private var _towel: Icon? = null
    private var _toy_horse: Icon? = null
    private var _train: Icon? = null
    private var _train_tunnel: Icon? = null
    private var _transit: Icon? = null
    private var _transmission: Icon? = null
    private var _trash_can: Icon? = null
    private var _trees: Icon? = null
    private var _tutupoints: Icon? = null
    private var _tv: Icon? = null
    private var _virus: Icon? = null
    private var _wardrobe: Icon? = null
    private var _washer: Icon? = null
    private var _wc: Icon? = null
    private var _wifi: Icon? = null
    private var _wifi_slash: Icon? = null
    private var _window: Icon? = null
    private var _window_blind: Icon? = null
    /**
     * Last slot in the list; a new icon whose name sorts after window_slash would be declared
     * here, with its getter added after window_slash at the end of the object.
     */
    private var _window_slash: Icon? = null

    /**
     * The getter runs on every read. The elvis operator returns _aerostat when it already holds an
     * Icon; only on the first read does the right side build
     * Icon(R.drawable.design_ic_new_aerostat_m), and also stores that same object in _aerostat
     * before it becomes the result.
     */
    @JvmStatic
    public val aerostat: Icon
        get() = _aerostat ?: Icon(R.drawable.design_ic_new_aerostat_m).also { _aerostat = it }

    @JvmStatic
    public val alarm: Icon
        get() = _alarm ?: Icon(R.drawable.design_ic_new_alarm_m).also { _alarm = it }

    /**
     * Java sees this property as getAlarm_outline(), because the underscore in the property name
     * is kept in the generated getter name; renaming the property changes the Java name as well as
     * the Kotlin one.
     */
    @JvmStatic
    public val alarm_outline: Icon
        get() = _alarm_outline ?: Icon(R.drawable.design_ic_new_alarm_outline_m).also { _alarm_outline = it }

    /**
     * also returns its receiver, the new Icon, after the block has assigned it, so the value
     * returned and the value cached are the same object. With let the block's last statement is an
     * assignment, which yields Unit, and the line would not type-check as an Icon.
     */
    @JvmStatic
    public val ambulance: Icon
        get() = _ambulance ?: Icon(R.drawable.design_ic_new_ambulance_m).also { _ambulance = it }

    /**
     * The drawable id follows design_ic_new_ plus the property name plus _m; for this property
     * that gives design_ic_new_angle_arrow_2_down_up_outline_m, and every single-id getter in the
     * object uses the same rule.
     */
    @JvmStatic
    public val angle_arrow_2_down_up_outline: Icon
        get() = _angle_arrow_2_down_up_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_2_down_up_outline_m).also { _angle_arrow_2_down_up_outline = it }

    /**
     * If the drawable named here is removed from the resources, R.drawable no longer has that
     * field and this line stops compiling, instead of failing later when the icon is read.
     */
    @JvmStatic
    public val angle_arrow_2_right: Icon
        get() = _angle_arrow_2_right ?: Icon(R.drawable.design_ic_new_angle_arrow_2_right_m).also { _angle_arrow_2_right = it }

    /**
     * The mirror of angle_arrow_2_down_up_outline with the direction words swapped; each has its
     * own drawable and its own cache field, so reading one leaves the other null.
     */
    @JvmStatic
    public val angle_arrow_2_up_down_outline: Icon
        get() = _angle_arrow_2_up_down_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_2_up_down_outline_m).also { _angle_arrow_2_up_down_outline = it }

    /**
     * Adding an icon takes two edits kept in step: a private nullable field in the list above and
     * a getter here that both reads and assigns that same field. A getter that read one field and
     * assigned another would build a new Icon on every read and replace the other icon's cached
     * value.
     */
    @JvmStatic
    public val angle_arrow_left_outline: Icon
        get() = _angle_arrow_left_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_left_outline_m).also { _angle_arrow_left_outline = it }

    /**
     * Four small angle arrows follow, one per direction; none shares state with another, so the
     * order in which they are first read has no effect on what each returns.
     */
    @JvmStatic
    public val angle_arrow_small_down_outline: Icon
        get() = _angle_arrow_small_down_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_small_down_outline_m).also { _angle_arrow_small_down_outline = it }

    @JvmStatic
    public val angle_arrow_small_left_outline: Icon
        get() = _angle_arrow_small_left_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_small_left_outline_m).also { _angle_arrow_small_left_outline = it }

    @JvmStatic
    public val angle_arrow_small_right_outline: Icon
        get() = _angle_arrow_small_right_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_small_right_outline_m).also { _angle_arrow_small_right_outline = it }

    @JvmStatic
    public val angle_arrow_small_up_outline: Icon
        get() = _angle_arrow_small_up_outline ?: Icon(R.drawable.design_ic_new_angle_arrow_small_up_outline_m).also { _angle_arrow_small_up_outline = it }

    /**
     * After the first read, later reads perform only the null check on _armchair and never
     * evaluate R.drawable.design_ic_new_armchair_m again.
     */
    @JvmStatic
    public val armchair: Icon
        get() = _armchair ?: Icon(R.drawable.design_ic_new_armchair_m).also { _armchair = it }

    /**
     * A compound name like armchair_floor_lamp is one icon with one drawable id, not armchair
     * combined with something else; this getter never reads _armchair.
     */
    @JvmStatic
    public val armchair_floor_lamp: Icon
        get() = _armchair_floor_lamp ?: Icon(R.drawable.design_ic_new_armchair_floor_lamp_m).also { _armchair_floor_lamp = it }

    @JvmStatic
    public val arrow_2_counterclockwise: Icon
        get() = _arrow_2_counterclockwise ?: Icon(R.drawable.design_ic_new_arrow_2_counterclockwise_m).also { _arrow_2_counterclockwise = it }

    /**
     * Trace: the first read of arrow_2_counterclockwise_slash finds its field null, builds Icon
     * from design_ic_new_arrow_2_counterclockwise_slash_m and stores it;
     * arrow_2_counterclockwise's field is still null until that property is read.
     */
    @JvmStatic
    public val arrow_2_counterclockwise_slash: Icon
        get() = _arrow_2_counterclockwise_slash ?: Icon(R.drawable.design_ic_new_arrow_2_counterclockwise_slash_m).also { _arrow_2_counterclockwise_slash = it }

    @JvmStatic
    public val arrow_2_left_right_outline: Icon
        get() = _arrow_2_left_right_outline ?: Icon(R.drawable.design_ic_new_arrow_2_left_right_outline_m).also { _arrow_2_left_right_outline = it }

    /**
     * Not the same icon as angle_arrow_2_up_down_outline; the names differ only in their first
     * word and point at different drawables and different fields.
     */
    @JvmStatic
    public val arrow_2_up_down_outline: Icon
        get() = _arrow_2_up_down_outline ?: Icon(R.drawable.design_ic_new_arrow_2_up_down_outline_m).also { _arrow_2_up_down_outline = it }

    @JvmStatic
    public val arrow_bold_2_shuffle: Icon
        get() = _arrow_bold_2_shuffle ?: Icon(R.drawable.design_ic_new_arrow_bold_2_shuffle_m).also { _arrow_bold_2_shuffle = it }

    @JvmStatic
    public val arrow_bold_up_right_bent: Icon
        get() = _arrow_bold_up_right_bent ?: Icon(R.drawable.design_ic_new_arrow_bold_up_right_bent_m).also { _arrow_bold_up_right_bent = it }

    /**
     * Pairs with arrow_bold_up_right_bent; a caller that alternates between the two ends up
     * holding two cached objects and switching references, with neither being rebuilt.
     */
    @JvmStatic
    public val arrow_bold_up_right_bent_outline: Icon
        get() = _arrow_bold_up_right_bent_outline ?: Icon(R.drawable.design_ic_new_arrow_bold_up_right_bent_outline_m).also { _arrow_bold_up_right_bent_outline = it }

    @JvmStatic
    public val arrow_circle_path_3d: Icon
        get() = _arrow_circle_path_3d ?: Icon(R.drawable.design_ic_new_arrow_circle_path_3d_m).also { _arrow_circle_path_3d = it }

    /**
     * The trailing 360 is part of the name and of the drawable id
     * design_ic_new_arrow_circle_path_3d_360_m; this getter does not read or fill
     * _arrow_circle_path_3d.
     */
    @JvmStatic
    public val arrow_circle_path_3d_360: Icon
        get() = _arrow_circle_path_3d_360 ?: Icon(R.drawable.design_ic_new_arrow_circle_path_3d_360_m).also { _arrow_circle_path_3d_360 = it }

    @JvmStatic
    public val arrow_clockwise_outline: Icon
        get() = _arrow_clockwise_outline ?: Icon(R.drawable.design_ic_new_arrow_clockwise_outline_m).also { _arrow_clockwise_outline = it }

    @JvmStatic
    public val arrow_double_horizontal_outline: Icon
        get() = _arrow_double_horizontal_outline ?: Icon(R.drawable.design_ic_new_arrow_double_horizontal_outline_m).also { _arrow_double_horizontal_outline = it }

    @JvmStatic
    public val arrow_double_vertical_outline: Icon
        get() = _arrow_double_vertical_outline ?: Icon(R.drawable.design_ic_new_arrow_double_vertical_outline_m).also { _arrow_double_vertical_outline = it }

    /**
     * The longest names are still read through a single field check; name length changes only the
     * generated Java getter, here getArrow_down_line_horizontal_outline().
     */
    @JvmStatic
    public val arrow_down_line_horizontal_outline: Icon
        get() = _arrow_down_line_horizontal_outline ?: Icon(R.drawable.design_ic_new_arrow_down_line_horizontal_outline_m).also { _arrow_down_line_horizontal_outline = it }

    @JvmStatic
    public val arrow_down_outline: Icon
        get() = _arrow_down_outline ?: Icon(R.drawable.design_ic_new_arrow_down_outline_m).also { _arrow_down_outline = it }

    @JvmStatic
    public val arrow_left_bent: Icon
        get() = _arrow_left_bent ?: Icon(R.drawable.design_ic_new_arrow_left_bent_m).also { _arrow_left_bent = it }

    @JvmStatic
    public val arrow_left_bent_slash: Icon
        get() = _arrow_left_bent_slash ?: Icon(R.drawable.design_ic_new_arrow_left_bent_slash_m).also { _arrow_left_bent_slash = it }

    @JvmStatic
    public val arrow_left_outline: Icon
        get() = _arrow_left_outline ?: Icon(R.drawable.design_ic_new_arrow_left_outline_m).also { _arrow_left_outline = it }

    @JvmStatic
    public val arrow_right_down_outline: Icon
        get() = _arrow_right_down_outline ?: Icon(R.drawable.design_ic_new_arrow_right_down_outline_m).also { _arrow_right_down_outline = it }

    @JvmStatic
    public val arrow_right_outline: Icon
        get() = _arrow_right_outline ?: Icon(R.drawable.design_ic_new_arrow_right_outline_m).also { _arrow_right_outline = it }

    @JvmStatic
    public val arrow_up_outline: Icon
        get() = _arrow_up_outline ?: Icon(R.drawable.design_ic_new_arrow_up_outline_m).also { _arrow_up_outline = it }

    /**
     * Placed after arrow_up_outline to keep ASCII order; keeping fields and getters in the same
     * order makes a field without a getter, or a getter without a field, easy to spot.
     */
    @JvmStatic
    public val arrows_double_diagonal_crossed_outline: Icon
        get() = _arrows_double_diagonal_crossed_outline ?: Icon(R.drawable.design_ic_new_arrows_double_diagonal_crossed_outline_m).also { _arrows_double_diagonal_crossed_outline = it }

    @JvmStatic
    public val backpack: Icon
        get() = _backpack ?: Icon(R.drawable.design_ic_new_backpack_m).also { _backpack = it }

    @JvmStatic
    public val backpack_pocket: Icon
        get() = _backpack_pocket ?: Icon(R.drawable.design_ic_new_backpack_pocket_m).also { _backpack_pocket = it }

    @JvmStatic
    public val backpack_pocket_slash: Icon
        get() = _backpack_pocket_slash ?: Icon(R.drawable.design_ic_new_backpack_pocket_slash_m).also { _backpack_pocket_slash = it }

    /**
     * The declared type is the non-null Icon, so callers need no null check; the nullable type
     * lives only in the private _backpack_ruler field used as the cache.
     */
    @JvmStatic
    public val backpack_ruler: Icon
        get() = _backpack_ruler ?: Icon(R.drawable.design_ic_new_backpack_ruler_m).also { _backpack_ruler = it }

    @JvmStatic
    public val badge_percentage_sign: Icon
        get() = _badge_percentage_sign ?: Icon(R.drawable.design_ic_new_badge_percentage_sign_m).also { _badge_percentage_sign = it }

    @JvmStatic
    public val balcony: Icon
        get() = _balcony ?: Icon(R.drawable.design_ic_new_balcony_m).also { _balcony = it }

    @JvmStatic
    public val bank_card: Icon
        get() = _bank_card ?: Icon(R.drawable.design_ic_new_bank_card_m).also { _bank_card = it }

    /**
     * Trace: the first read of bank_card_byn builds Icon(R.drawable.design_ic_new_bank_card_byn_m)
     * and stores it in _bank_card_byn; a second read returns that stored object, which compares
     * identical to the first result.
     */
    @JvmStatic
    public val bank_card_byn: Icon
        get() = _bank_card_byn ?: Icon(R.drawable.design_ic_new_bank_card_byn_m).also { _bank_card_byn = it }

    @JvmStatic
    public val bank_card_clock: Icon
        get() = _bank_card_clock ?: Icon(R.drawable.design_ic_new_bank_card_clock_m).also { _bank_card_clock = it }

    @JvmStatic
    public val bank_card_slash: Icon
        get() = _bank_card_slash ?: Icon(R.drawable.design_ic_new_bank_card_slash_m).also { _bank_card_slash = it }

    @JvmStatic
    public val banknotes: Icon
        get() = _banknotes ?: Icon(R.drawable.design_ic_new_banknotes_m).also { _banknotes = it }

    @JvmStatic
    public val bar_chart: Icon
        get() = _bar_chart ?: Icon(R.drawable.design_ic_new_bar_chart_m).also { _bar_chart = it }

    @JvmStatic
    public val barbecue_smoke: Icon
        get() = _barbecue_smoke ?: Icon(R.drawable.design_ic_new_barbecue_smoke_m).also { _barbecue_smoke = it }

    @JvmStatic
    public val bath_bubbles: Icon
        get() = _bath_bubbles ?: Icon(R.drawable.design_ic_new_bath_bubbles_m).also { _bath_bubbles = it }

    @JvmStatic
    public val bathrobe: Icon
        get() = _bathrobe ?: Icon(R.drawable.design_ic_new_bathrobe_m).also { _bathrobe = it }

    @JvmStatic
    public val beach_umbrella: Icon
        get() = _beach_umbrella ?: Icon(R.drawable.design_ic_new_beach_umbrella_m).also { _beach_umbrella = it }

    /**
     * bed_double, bed_double_plain_train_bus, bed_linen and bed_single are four separate icons;
     * none of their getters falls back to another when its own field is null.
     */
    @JvmStatic
    public val bed_double: Icon
        get() = _bed_double ?: Icon(R.drawable.design_ic_new_bed_double_m).also { _bed_double = it }

    /**
     * Shares its tail with plain_train_bus but resolves its own drawable,
     * design_ic_new_bed_double_plain_train_bus_m, and fills only _bed_double_plain_train_bus.
     */
    @JvmStatic
    public val bed_double_plain_train_bus: Icon
        get() = _bed_double_plain_train_bus ?: Icon(R.drawable.design_ic_new_bed_double_plain_train_bus_m).also { _bed_double_plain_train_bus = it }

    @JvmStatic
    public val bed_linen: Icon
        get() = _bed_linen ?: Icon(R.drawable.design_ic_new_bed_linen_m).also { _bed_linen = it }

    @JvmStatic
    public val bed_single: Icon
        get() = _bed_single ?: Icon(R.drawable.design_ic_new_bed_single_m).also { _bed_single = it }

    @JvmStatic
    public val bell: Icon
        get() = _bell ?: Icon(R.drawable.design_ic_new_bell_m).also { _bell = it }

    /**
     * bell_flipped is a separate drawable, not bell with a transform applied here; this getter
     * builds its Icon from its own id only.
     */
    @JvmStatic
    public val bell_flipped: Icon
        get() = _bell_flipped ?: Icon(R.drawable.design_ic_new_bell_flipped_m).also { _bell_flipped = it }

    @JvmStatic
    public val bell_outline: Icon
        get() = _bell_outline ?: Icon(R.drawable.design_ic_new_bell_outline_m).also { _bell_outline = it }

    @JvmStatic
    public val bell_slash: Icon
        get() = _bell_slash ?: Icon(R.drawable.design_ic_new_bell_slash_m).also { _bell_slash = it }

    @JvmStatic
    public val bell_sound: Icon
        get() = _bell_sound ?: Icon(R.drawable.design_ic_new_bell_sound_m).also { _bell_sound = it }

    /**
     * Like every getter, this one has no parameters and no side effect beyond filling
     * _benefit_fire on the first read, so reading it early to warm the cache changes nothing else.
     */
    @JvmStatic
    public val benefit_fire: Icon
        get() = _benefit_fire ?: Icon(R.drawable.design_ic_new_benefit_fire_m).also { _benefit_fire = it }

    @JvmStatic
    public val bicycle: Icon
        get() = _bicycle ?: Icon(R.drawable.design_ic_new_bicycle_m).also { _bicycle = it }

    @JvmStatic
    public val blanket: Icon
        get() = _blanket ?: Icon(R.drawable.design_ic_new_blanket_m).also { _blanket = it }

    @JvmStatic
    public val bonfire: Icon
        get() = _bonfire ?: Icon(R.drawable.design_ic_new_bonfire_m).also { _bonfire = it }

    @JvmStatic
    public val bookmark: Icon
        get() = _bookmark ?: Icon(R.drawable.design_ic_new_bookmark_m).also { _bookmark = it }

    @JvmStatic
    public val bookmark_outline: Icon
        get() = _bookmark_outline ?: Icon(R.drawable.design_ic_new_bookmark_outline_m).also { _bookmark_outline = it }

    @JvmStatic
    public val bottle: Icon
        get() = _bottle ?: Icon(R.drawable.design_ic_new_bottle_m).also { _bottle = it }

    @JvmStatic
    public val bottle_glass: Icon
        get() = _bottle_glass ?: Icon(R.drawable.design_ic_new_bottle_glass_m).also { _bottle_glass = it }

    @JvmStatic
    public val briefcase: Icon
        get() = _briefcase ?: Icon(R.drawable.design_ic_new_briefcase_m).also { _briefcase = it }

    @JvmStatic
    public val broom_stars: Icon
        get() = _broom_stars ?: Icon(R.drawable.design_ic_new_broom_stars_m).also { _broom_stars = it }

    /**
     * The 3 is part of the name; bubble_dot_3_horizontal is one icon, distinct from
     * dot_3_horizontal_outline, with its own field and drawable.
     */
    @JvmStatic
    public val bubble_dot_3_horizontal: Icon
        get() = _bubble_dot_3_horizontal ?: Icon(R.drawable.design_ic_new_bubble_dot_3_horizontal_m).also { _bubble_dot_3_horizontal = it }

    @JvmStatic
    public val bubble_heart: Icon
        get() = _bubble_heart ?: Icon(R.drawable.design_ic_new_bubble_heart_m).also { _bubble_heart = it }

    @JvmStatic
    public val bubble_phone: Icon
        get() = _bubble_phone ?: Icon(R.drawable.design_ic_new_bubble_phone_m).also { _bubble_phone = it }

    @JvmStatic
    public val bubble_text: Icon
        get() = _bubble_text ?: Icon(R.drawable.design_ic_new_bubble_text_m).also { _bubble_text = it }

    /**
     * bubbles sorts after every bubble_ entry, again because the underscore is below s in ASCII;
     * its field is unrelated to the bubble_ slots.
     */
    @JvmStatic
    public val bubbles: Icon
        get() = _bubbles ?: Icon(R.drawable.design_ic_new_bubbles_m).also { _bubbles = it }

    @JvmStatic
    public val buildings: Icon
        get() = _buildings ?: Icon(R.drawable.design_ic_new_buildings_m).also { _buildings = it }

    @JvmStatic
    public val bus: Icon
        get() = _bus ?: Icon(R.drawable.design_ic_new_bus_m).also { _bus = it }

    @JvmStatic
    public val bus_stop: Icon
        get() = _bus_stop ?: Icon(R.drawable.design_ic_new_bus_stop_m).also { _bus_stop = it }

    @JvmStatic
    public val calendar_clock_outline: Icon
        get() = _calendar_clock_outline ?: Icon(R.drawable.design_ic_new_calendar_clock_outline_m).also { _calendar_clock_outline = it }

    @JvmStatic
    public val calendar_outline: Icon
        get() = _calendar_outline ?: Icon(R.drawable.design_ic_new_calendar_outline_m).also { _calendar_outline = it }

    @JvmStatic
    public val car: Icon
        get() = _car ?: Icon(R.drawable.design_ic_new_car_m).also { _car = it }

    @JvmStatic
    public val chain_outline: Icon
        get() = _chain_outline ?: Icon(R.drawable.design_ic_new_chain_outline_m).also { _chain_outline = it }

    @JvmStatic
    public val chairs_person: Icon
        get() = _chairs_person ?: Icon(R.drawable.design_ic_new_chairs_person_m).also { _chairs_person = it }

    @JvmStatic
    public val checkmark: Icon
        get() = _checkmark ?: Icon(R.drawable.design_ic_new_checkmark_m).also { _checkmark = it }

    /**
     * checkmark_circle is cached separately from checkmark; reading the circle form does not
     * prepare the plain one.
     */
    @JvmStatic
    public val checkmark_circle: Icon
        get() = _checkmark_circle ?: Icon(R.drawable.design_ic_new_checkmark_circle_m).also { _checkmark_circle = it }

    /**
     * The slash form of cigarette_smoke puts slash in the middle of the name, not at the end as
     * most slash variants here do; the drawable id keeps that same word order.
     */
    @JvmStatic
    public val cigarette_slash_smoke: Icon
        get() = _cigarette_slash_smoke ?: Icon(R.drawable.design_ic_new_cigarette_slash_smoke_m).also { _cigarette_slash_smoke = it }

    @JvmStatic
    public val cigarette_smoke: Icon
        get() = _cigarette_smoke ?: Icon(R.drawable.design_ic_new_cigarette_smoke_m).also { _cigarette_smoke = it }

    @JvmStatic
    public val clock_outline: Icon
        get() = _clock_outline ?: Icon(R.drawable.design_ic_new_clock_outline_m).also { _clock_outline = it }

    @JvmStatic
    public val cross_circle: Icon
        get() = _cross_circle ?: Icon(R.drawable.design_ic_new_cross_circle_m).also { _cross_circle = it }

    /**
     * First of the five getters that pass two ids, the _s drawable before the _m one. Both are
     * still evaluated only on the first read, and the cached Icon is whatever the two-argument
     * constructor builds from them.
     */
    @JvmStatic
    public val cross_outline: Icon
        get() = _cross_outline ?: Icon(R.drawable.design_ic_new_cross_outline_s, R.drawable.design_ic_new_cross_outline_m).also { _cross_outline = it }

    @JvmStatic
    public val cup_vapor: Icon
        get() = _cup_vapor ?: Icon(R.drawable.design_ic_new_cup_vapor_m).also { _cup_vapor = it }

    @JvmStatic
    public val diamond: Icon
        get() = _diamond ?: Icon(R.drawable.design_ic_new_diamond_m).also { _diamond = it }

    @JvmStatic
    public val docs_outline: Icon
        get() = _docs_outline ?: Icon(R.drawable.design_ic_new_docs_outline_m).also { _docs_outline = it }

    @JvmStatic
    public val door_arrow_right: Icon
        get() = _door_arrow_right ?: Icon(R.drawable.design_ic_new_door_arrow_right_m).also { _door_arrow_right = it }

    @JvmStatic
    public val door_open_slash: Icon
        get() = _door_open_slash ?: Icon(R.drawable.design_ic_new_door_open_slash_m).also { _door_open_slash = it }

    @JvmStatic
    public val dot_3_connected_outline: Icon
        get() = _dot_3_connected_outline ?: Icon(R.drawable.design_ic_new_dot_3_connected_outline_m).also { _dot_3_connected_outline = it }

    /**
     * The horizontal and vertical three-dot icons are separate slots; choosing between them per
     * screen costs one cached object each, built once.
     */
    @JvmStatic
    public val dot_3_horizontal_outline: Icon
        get() = _dot_3_horizontal_outline ?: Icon(R.drawable.design_ic_new_dot_3_horizontal_outline_m).also { _dot_3_horizontal_outline = it }

    @JvmStatic
    public val dot_3_vertical_outline: Icon
        get() = _dot_3_vertical_outline ?: Icon(R.drawable.design_ic_new_dot_3_vertical_outline_m).also { _dot_3_vertical_outline = it }

    /**
     * dot_8_grid is one icon; the 8 is part of the name and of the id design_ic_new_dot_8_grid_m,
     * and it is sorted after the dot_3 entries because 8 follows 3.
     */
    @JvmStatic
    public val dot_8_grid: Icon
        get() = _dot_8_grid ?: Icon(R.drawable.design_ic_new_dot_8_grid_m).also { _dot_8_grid = it }

    @JvmStatic
    public val drop: Icon
        get() = _drop ?: Icon(R.drawable.design_ic_new_drop_m).also { _drop = it }

    @JvmStatic
    public val dumbbell: Icon
        get() = _dumbbell ?: Icon(R.drawable.design_ic_new_dumbbell_m).also { _dumbbell = it }

    /**
     * e_registration_sign and e_registration_sign_slash follow the same pattern as the other slash
     * pairs: two ids, two fields, no sharing.
     */
    @JvmStatic
    public val e_registration_sign: Icon
        get() = _e_registration_sign ?: Icon(R.drawable.design_ic_new_e_registration_sign_m).also { _e_registration_sign = it }

    @JvmStatic
    public val e_registration_sign_slash: Icon
        get() = _e_registration_sign_slash ?: Icon(R.drawable.design_ic_new_e_registration_sign_slash_m).also { _e_registration_sign_slash = it }

    /**
     * etrain is sorted after the e_registration entries because the underscore after e sorts
     * before the letter t.
     */
    @JvmStatic
    public val etrain: Icon
        get() = _etrain ?: Icon(R.drawable.design_ic_new_etrain_m).also { _etrain = it }

    @JvmStatic
    public val exclamation_mark_triangle: Icon
        get() = _exclamation_mark_triangle ?: Icon(R.drawable.design_ic_new_exclamation_mark_triangle_m).also { _exclamation_mark_triangle = it }

    @JvmStatic
    public val eye: Icon
        get() = _eye ?: Icon(R.drawable.design_ic_new_eye_m).also { _eye = it }

    /**
     * eye_slash uses its own drawable id; toggling between eye and eye_slash swaps between two
     * cached objects once both have been read.
     */
    @JvmStatic
    public val eye_slash: Icon
        get() = _eye_slash ?: Icon(R.drawable.design_ic_new_eye_slash_m).also { _eye_slash = it }

    @JvmStatic
    public val ferry: Icon
        get() = _ferry ?: Icon(R.drawable.design_ic_new_ferry_m).also { _ferry = it }

    @JvmStatic
    public val fire: Icon
        get() = _fire ?: Icon(R.drawable.design_ic_new_fire_m).also { _fire = it }

    @JvmStatic
    public val flash: Icon
        get() = _flash ?: Icon(R.drawable.design_ic_new_flash_m).also { _flash = it }

    @JvmStatic
    public val flash_slash: Icon
        get() = _flash_slash ?: Icon(R.drawable.design_ic_new_flash_slash_m).also { _flash_slash = it }

    @JvmStatic
    public val fork_bottle: Icon
        get() = _fork_bottle ?: Icon(R.drawable.design_ic_new_fork_bottle_m).also { _fork_bottle = it }

    @JvmStatic
    public val fork_spoon: Icon
        get() = _fork_spoon ?: Icon(R.drawable.design_ic_new_fork_spoon_m).also { _fork_spoon = it }

    /**
     * fork_spoon_crossed and fork_spoon_slash are two distinct icons with separate drawables,
     * alongside fork_spoon and fork_bottle; four slots in all for this prefix.
     */
    @JvmStatic
    public val fork_spoon_crossed: Icon
        get() = _fork_spoon_crossed ?: Icon(R.drawable.design_ic_new_fork_spoon_crossed_m).also { _fork_spoon_crossed = it }

    @JvmStatic
    public val fork_spoon_slash: Icon
        get() = _fork_spoon_slash ?: Icon(R.drawable.design_ic_new_fork_spoon_slash_m).also { _fork_spoon_slash = it }

    @JvmStatic
    public val fridge: Icon
        get() = _fridge ?: Icon(R.drawable.design_ic_new_fridge_m).also { _fridge = it }

    @JvmStatic
    public val fuelling_nozzle_drop: Icon
        get() = _fuelling_nozzle_drop ?: Icon(R.drawable.design_ic_new_fuelling_nozzle_drop_m).also { _fuelling_nozzle_drop = it }

    @JvmStatic
    public val gear: Icon
        get() = _gear ?: Icon(R.drawable.design_ic_new_gear_m).also { _gear = it }

    @JvmStatic
    public val gender_signs: Icon
        get() = _gender_signs ?: Icon(R.drawable.design_ic_new_gender_signs_m).also { _gender_signs = it }

    @JvmStatic
    public val geotag: Icon
        get() = _geotag ?: Icon(R.drawable.design_ic_new_geotag_m).also { _geotag = it }

    /**
     * Trace: reading geotag_arrow_right first stores
     * Icon(R.drawable.design_ic_new_geotag_arrow_right_m) in _geotag_arrow_right; geotag and
     * geotag_speed stay null until read.
     */
    @JvmStatic
    public val geotag_arrow_right: Icon
        get() = _geotag_arrow_right ?: Icon(R.drawable.design_ic_new_geotag_arrow_right_m).also { _geotag_arrow_right = it }

    @JvmStatic
    public val geotag_speed: Icon
        get() = _geotag_speed ?: Icon(R.drawable.design_ic_new_geotag_speed_m).also { _geotag_speed = it }

    @JvmStatic
    public val guarantee: Icon
        get() = _guarantee ?: Icon(R.drawable.design_ic_new_guarantee_m).also { _guarantee = it }

    @JvmStatic
    public val hairdryer: Icon
        get() = _hairdryer ?: Icon(R.drawable.design_ic_new_hairdryer_m).also { _hairdryer = it }

    @JvmStatic
    public val hanger: Icon
        get() = _hanger ?: Icon(R.drawable.design_ic_new_hanger_m).also { _hanger = it }

    @JvmStatic
    public val heart: Icon
        get() = _heart ?: Icon(R.drawable.design_ic_new_heart_m).also { _heart = it }

    @JvmStatic
    public val heart_handshake: Icon
        get() = _heart_handshake ?: Icon(R.drawable.design_ic_new_heart_handshake_m).also { _heart_handshake = it }

    @JvmStatic
    public val heart_outline: Icon
        get() = _heart_outline ?: Icon(R.drawable.design_ic_new_heart_outline_m).also { _heart_outline = it }

    @JvmStatic
    public val heat_wave_3: Icon
        get() = _heat_wave_3 ?: Icon(R.drawable.design_ic_new_heat_wave_3_m).also { _heat_wave_3 = it }

    @JvmStatic
    public val info_circle: Icon
        get() = _info_circle ?: Icon(R.drawable.design_ic_new_info_circle_m).also { _info_circle = it }

    /**
     * info_circle and info_circle_outline are separate slots; whichever is read first is built
     * first, and the other is unaffected.
     */
    @JvmStatic
    public val info_circle_outline: Icon
        get() = _info_circle_outline ?: Icon(R.drawable.design_ic_new_info_circle_outline_m).also { _info_circle_outline = it }

    @JvmStatic
    public val iron: Icon
        get() = _iron ?: Icon(R.drawable.design_ic_new_iron_m).also { _iron = it }

    @JvmStatic
    public val island_palms: Icon
        get() = _island_palms ?: Icon(R.drawable.design_ic_new_island_palms_m).also { _island_palms = it }

    /**
     * The name jarvel is used as it stands in the property, the field and the drawable id, so all
     * three must change together if it is renamed.
     */
    @JvmStatic
    public val jarvel: Icon
        get() = _jarvel ?: Icon(R.drawable.design_ic_new_jarvel_m).also { _jarvel = it }

    @JvmStatic
    public val joystick: Icon
        get() = _joystick ?: Icon(R.drawable.design_ic_new_joystick_m).also { _joystick = it }

    @JvmStatic
    public val kettle: Icon
        get() = _kettle ?: Icon(R.drawable.design_ic_new_kettle_m).also { _kettle = it }

    @JvmStatic
    public val key: Icon
        get() = _key ?: Icon(R.drawable.design_ic_new_key_m).also { _key = it }

    @JvmStatic
    public val keyhole_square: Icon
        get() = _keyhole_square ?: Icon(R.drawable.design_ic_new_keyhole_square_m).also { _keyhole_square = it }

    /**
     * The decrease, increase and plain line_3_horizontal outlines are three icons with three
     * drawables; none is a variant computed from another.
     */
    @JvmStatic
    public val line_3_horizontal_decrease_outline: Icon
        get() = _line_3_horizontal_decrease_outline ?: Icon(R.drawable.design_ic_new_line_3_horizontal_decrease_outline_m).also { _line_3_horizontal_decrease_outline = it }

    @JvmStatic
    public val line_3_horizontal_increase_outline: Icon
        get() = _line_3_horizontal_increase_outline ?: Icon(R.drawable.design_ic_new_line_3_horizontal_increase_outline_m).also { _line_3_horizontal_increase_outline = it }

    @JvmStatic
    public val line_3_horizontal_outline: Icon
        get() = _line_3_horizontal_outline ?: Icon(R.drawable.design_ic_new_line_3_horizontal_outline_m).also { _line_3_horizontal_outline = it }

    @JvmStatic
    public val loan: Icon
        get() = _loan ?: Icon(R.drawable.design_ic_new_loan_m).also { _loan = it }

    @JvmStatic
    public val location: Icon
        get() = _location ?: Icon(R.drawable.design_ic_new_location_m).also { _location = it }

    @JvmStatic
    public val lock: Icon
        get() = _lock ?: Icon(R.drawable.design_ic_new_lock_m).also { _lock = it }

    @JvmStatic
    public val lock_open: Icon
        get() = _lock_open ?: Icon(R.drawable.design_ic_new_lock_open_m).also { _lock_open = it }

    /**
     * Second of the five two-id getters; it builds from design_ic_new_logo_aeroexpress_s and
     * design_ic_new_logo_aeroexpress_m, in that order.
     */
    @JvmStatic
    public val logo_aeroexpress: Icon
        get() = _logo_aeroexpress ?: Icon(R.drawable.design_ic_new_logo_aeroexpress_s, R.drawable.design_ic_new_logo_aeroexpress_m).also { _logo_aeroexpress = it }

    @JvmStatic
    public val logo_alfa: Icon
        get() = _logo_alfa ?: Icon(R.drawable.design_ic_new_logo_alfa_m).also { _logo_alfa = it }

    @JvmStatic
    public val logo_app_gallery: Icon
        get() = _logo_app_gallery ?: Icon(R.drawable.design_ic_new_logo_app_gallery_m).also { _logo_app_gallery = it }

    /**
     * Logo getters are built exactly like the pictogram ones; apart from the two that also pass an
     * _s id, nothing in this object treats logos differently.
     */
    @JvmStatic
    public val logo_apple: Icon
        get() = _logo_apple ?: Icon(R.drawable.design_ic_new_logo_apple_m).also { _logo_apple = it }

    @JvmStatic
    public val logo_google: Icon
        get() = _logo_google ?: Icon(R.drawable.design_ic_new_logo_google_m).also { _logo_google = it }

    /**
     * logo_google_play is sorted after logo_google and cached apart from it; reading one never
     * fills the other's field.
     */
    @JvmStatic
    public val logo_google_play: Icon
        get() = _logo_google_play ?: Icon(R.drawable.design_ic_new_logo_google_play_m).also { _logo_google_play = it }

    @JvmStatic
    public val logo_metro: Icon
        get() = _logo_metro ?: Icon(R.drawable.design_ic_new_logo_metro_m).also { _logo_metro = it }

    @JvmStatic
    public val logo_ok: Icon
        get() = _logo_ok ?: Icon(R.drawable.design_ic_new_logo_ok_m).also { _logo_ok = it }

    @JvmStatic
    public val logo_ru_store: Icon
        get() = _logo_ru_store ?: Icon(R.drawable.design_ic_new_logo_ru_store_m).also { _logo_ru_store = it }

    @JvmStatic
    public val logo_telegram: Icon
        get() = _logo_telegram ?: Icon(R.drawable.design_ic_new_logo_telegram_m).also { _logo_telegram = it }

    /**
     * Third two-id getter, passing design_ic_new_logo_tutu_s before design_ic_new_logo_tutu_m;
     * like the others, both ids are evaluated only when _logo_tutu is still null.
     */
    @JvmStatic
    public val logo_tutu: Icon
        get() = _logo_tutu ?: Icon(R.drawable.design_ic_new_logo_tutu_s, R.drawable.design_ic_new_logo_tutu_m).also { _logo_tutu = it }

    @JvmStatic
    public val logo_viber: Icon
        get() = _logo_viber ?: Icon(R.drawable.design_ic_new_logo_viber_m).also { _logo_viber = it }

    @JvmStatic
    public val logo_vk: Icon
        get() = _logo_vk ?: Icon(R.drawable.design_ic_new_logo_vk_m).also { _logo_vk = it }

    @JvmStatic
    public val logo_whatsapp: Icon
        get() = _logo_whatsapp ?: Icon(R.drawable.design_ic_new_logo_whatsapp_m).also { _logo_whatsapp = it }

    @JvmStatic
    public val logo_youtube: Icon
        get() = _logo_youtube ?: Icon(R.drawable.design_ic_new_logo_youtube_m).also { _logo_youtube = it }

    @JvmStatic
    public val lotus: Icon
        get() = _lotus ?: Icon(R.drawable.design_ic_new_lotus_m).also { _lotus = it }

    @JvmStatic
    public val magnifier_filled: Icon
        get() = _magnifier_filled ?: Icon(R.drawable.design_ic_new_magnifier_filled_m).also { _magnifier_filled = it }

    @JvmStatic
    public val magnifier_outline: Icon
        get() = _magnifier_outline ?: Icon(R.drawable.design_ic_new_magnifier_outline_m).also { _magnifier_outline = it }

    @JvmStatic
    public val map: Icon
        get() = _map ?: Icon(R.drawable.design_ic_new_map_m).also { _map = it }

    @JvmStatic
    public val megafon_slash: Icon
        get() = _megafon_slash ?: Icon(R.drawable.design_ic_new_megafon_slash_m).also { _megafon_slash = it }

    @JvmStatic
    public val megafon_sound: Icon
        get() = _megafon_sound ?: Icon(R.drawable.design_ic_new_megafon_sound_m).also { _megafon_sound = it }

    @JvmStatic
    public val microphone_filled: Icon
        get() = _microphone_filled ?: Icon(R.drawable.design_ic_new_microphone_filled_m).also { _microphone_filled = it }

    @JvmStatic
    public val microphone_outline: Icon
        get() = _microphone_outline ?: Icon(R.drawable.design_ic_new_microphone_outline_m).also { _microphone_outline = it }

    @JvmStatic
    public val microwave: Icon
        get() = _microwave ?: Icon(R.drawable.design_ic_new_microwave_m).also { _microwave = it }

    @JvmStatic
    public val miles_bonus: Icon
        get() = _miles_bonus ?: Icon(R.drawable.design_ic_new_miles_bonus_m).also { _miles_bonus = it }

    /**
     * Fourth two-id getter; minus_outline and plus_outline are built the same way, each from an _s
     * and an _m drawable of its own.
     */
    @JvmStatic
    public val minus_outline: Icon
        get() = _minus_outline ?: Icon(R.drawable.design_ic_new_minus_outline_s, R.drawable.design_ic_new_minus_outline_m).also { _minus_outline = it }

    @JvmStatic
    public val mirror: Icon
        get() = _mirror ?: Icon(R.drawable.design_ic_new_mirror_m).also { _mirror = it }

    @JvmStatic
    public val monument: Icon
        get() = _monument ?: Icon(R.drawable.design_ic_new_monument_m).also { _monument = it }

    @JvmStatic
    public val moon: Icon
        get() = _moon ?: Icon(R.drawable.design_ic_new_moon_m).also { _moon = it }

    @JvmStatic
    public val moon_zz: Icon
        get() = _moon_zz ?: Icon(R.drawable.design_ic_new_moon_zz_m).also { _moon_zz = it }

    @JvmStatic
    public val mosquito_net: Icon
        get() = _mosquito_net ?: Icon(R.drawable.design_ic_new_mosquito_net_m).also { _mosquito_net = it }

    @JvmStatic
    public val newspaper: Icon
        get() = _newspaper ?: Icon(R.drawable.design_ic_new_newspaper_m).also { _newspaper = it }

    @JvmStatic
    public val paper_clip_outline: Icon
        get() = _paper_clip_outline ?: Icon(R.drawable.design_ic_new_paper_clip_outline_m).also { _paper_clip_outline = it }

    @JvmStatic
    public val parking_sign: Icon
        get() = _parking_sign ?: Icon(R.drawable.design_ic_new_parking_sign_m).also { _parking_sign = it }

    @JvmStatic
    public val passport: Icon
        get() = _passport ?: Icon(R.drawable.design_ic_new_passport_m).also { _passport = it }

    @JvmStatic
    public val paw_print: Icon
        get() = _paw_print ?: Icon(R.drawable.design_ic_new_paw_print_m).also { _paw_print = it }

    @JvmStatic
    public val paw_print_slash: Icon
        get() = _paw_print_slash ?: Icon(R.drawable.design_ic_new_paw_print_slash_m).also { _paw_print_slash = it }

    @JvmStatic
    public val pencil: Icon
        get() = _pencil ?: Icon(R.drawable.design_ic_new_pencil_m).also { _pencil = it }

    @JvmStatic
    public val person: Icon
        get() = _person ?: Icon(R.drawable.design_ic_new_person_m).also { _person = it }

    /**
     * person_2 resolves design_ic_new_person_2_m and never reads _person; the digit does not
     * select a variant of person.
     */
    @JvmStatic
    public val person_2: Icon
        get() = _person_2 ?: Icon(R.drawable.design_ic_new_person_2_m).also { _person_2 = it }

    @JvmStatic
    public val person_adult: Icon
        get() = _person_adult ?: Icon(R.drawable.design_ic_new_person_adult_m).also { _person_adult = it }

    @JvmStatic
    public val person_child: Icon
        get() = _person_child ?: Icon(R.drawable.design_ic_new_person_child_m).also { _person_child = it }

    @JvmStatic
    public val person_child_stroller: Icon
        get() = _person_child_stroller ?: Icon(R.drawable.design_ic_new_person_child_stroller_m).also { _person_child_stroller = it }

    /**
     * person_circle_filled and person_circle_outline are two icons; code that shows one of them,
     * depending on some state, keeps two cached objects once both have been read.
     */
    @JvmStatic
    public val person_circle_filled: Icon
        get() = _person_circle_filled ?: Icon(R.drawable.design_ic_new_person_circle_filled_m).also { _person_circle_filled = it }

    @JvmStatic
    public val person_circle_outline: Icon
        get() = _person_circle_outline ?: Icon(R.drawable.design_ic_new_person_circle_outline_m).also { _person_circle_outline = it }

    @JvmStatic
    public val person_conductor: Icon
        get() = _person_conductor ?: Icon(R.drawable.design_ic_new_person_conductor_m).also { _person_conductor = it }

    @JvmStatic
    public val person_face: Icon
        get() = _person_face ?: Icon(R.drawable.design_ic_new_person_face_m).also { _person_face = it }

    @JvmStatic
    public val person_female: Icon
        get() = _person_female ?: Icon(R.drawable.design_ic_new_person_female_m).also { _person_female = it }

    @JvmStatic
    public val person_suitcase: Icon
        get() = _person_suitcase ?: Icon(R.drawable.design_ic_new_person_suitcase_m).also { _person_suitcase = it }

    /**
     * person_suitcase_walk is distinct from person_suitcase, with its own drawable id and its own
     * field.
     */
    @JvmStatic
    public val person_suitcase_walk: Icon
        get() = _person_suitcase_walk ?: Icon(R.drawable.design_ic_new_person_suitcase_walk_m).also { _person_suitcase_walk = it }

    @JvmStatic
    public val person_wheelchair: Icon
        get() = _person_wheelchair ?: Icon(R.drawable.design_ic_new_person_wheelchair_m).also { _person_wheelchair = it }

    @JvmStatic
    public val petard: Icon
        get() = _petard ?: Icon(R.drawable.design_ic_new_petard_m).also { _petard = it }

    @JvmStatic
    public val phone: Icon
        get() = _phone ?: Icon(R.drawable.design_ic_new_phone_m).also { _phone = it }

    @JvmStatic
    public val photo_camera: Icon
        get() = _photo_camera ?: Icon(R.drawable.design_ic_new_photo_camera_m).also { _photo_camera = it }

    @JvmStatic
    public val picture: Icon
        get() = _picture ?: Icon(R.drawable.design_ic_new_picture_m).also { _picture = it }

    @JvmStatic
    public val pill_star_3: Icon
        get() = _pill_star_3 ?: Icon(R.drawable.design_ic_new_pill_star_3_m).also { _pill_star_3 = it }

    @JvmStatic
    public val pillows: Icon
        get() = _pillows ?: Icon(R.drawable.design_ic_new_pillows_m).also { _pillows = it }

    @JvmStatic
    public val pin: Icon
        get() = _pin ?: Icon(R.drawable.design_ic_new_pin_m).also { _pin = it }

    @JvmStatic
    public val pin_outline: Icon
        get() = _pin_outline ?: Icon(R.drawable.design_ic_new_pin_outline_m).also { _pin_outline = it }

    /**
     * plain_stack and plain_train_bus come before plane in ASCII order, since i is below n.
     */
    @JvmStatic
    public val plain_stack: Icon
        get() = _plain_stack ?: Icon(R.drawable.design_ic_new_plain_stack_m).also { _plain_stack = it }

    @JvmStatic
    public val plain_train_bus: Icon
        get() = _plain_train_bus ?: Icon(R.drawable.design_ic_new_plain_train_bus_m).also { _plain_train_bus = it }

    @JvmStatic
    public val plane: Icon
        get() = _plane ?: Icon(R.drawable.design_ic_new_plane_m).also { _plane = it }

    @JvmStatic
    public val plane_arrival: Icon
        get() = _plane_arrival ?: Icon(R.drawable.design_ic_new_plane_arrival_m).also { _plane_arrival = it }

    @JvmStatic
    public val plane_departure: Icon
        get() = _plane_departure ?: Icon(R.drawable.design_ic_new_plane_departure_m).also { _plane_departure = it }

    /**
     * plane_flipped is its own drawable, like bell_flipped, not plane with a transform applied
     * here.
     */
    @JvmStatic
    public val plane_flipped: Icon
        get() = _plane_flipped ?: Icon(R.drawable.design_ic_new_plane_flipped_m).also { _plane_flipped = it }

    @JvmStatic
    public val play_rectangle_stack: Icon
        get() = _play_rectangle_stack ?: Icon(R.drawable.design_ic_new_play_rectangle_stack_m).also { _play_rectangle_stack = it }

    @JvmStatic
    public val plug: Icon
        get() = _plug ?: Icon(R.drawable.design_ic_new_plug_m).also { _plug = it }

    /**
     * Last of the five two-id getters; like minus_outline and cross_outline it passes the _s id
     * first and the _m id second. Icon takes them by position, so swapping the two would hand them
     * to the constructor the other way round.
     */
    @JvmStatic
    public val plus_outline: Icon
        get() = _plus_outline ?: Icon(R.drawable.design_ic_new_plus_outline_s, R.drawable.design_ic_new_plus_outline_m).also { _plus_outline = it }

    @JvmStatic
    public val priority: Icon
        get() = _priority ?: Icon(R.drawable.design_ic_new_priority_m).also { _priority = it }

    @JvmStatic
    public val question_mark_circle_outline: Icon
        get() = _question_mark_circle_outline ?: Icon(R.drawable.design_ic_new_question_mark_circle_outline_m).also { _question_mark_circle_outline = it }

    @JvmStatic
    public val radar: Icon
        get() = _radar ?: Icon(R.drawable.design_ic_new_radar_m).also { _radar = it }

    @JvmStatic
    public val railway_station: Icon
        get() = _railway_station ?: Icon(R.drawable.design_ic_new_railway_station_m).also { _railway_station = it }

    @JvmStatic
    public val route: Icon
        get() = _route ?: Icon(R.drawable.design_ic_new_route_m).also { _route = it }

    @JvmStatic
    public val router: Icon
        get() = _router ?: Icon(R.drawable.design_ic_new_router_m).also { _router = it }

    @JvmStatic
    public val ruble_sign: Icon
        get() = _ruble_sign ?: Icon(R.drawable.design_ic_new_ruble_sign_m).also { _ruble_sign = it }

    @JvmStatic
    public val sandglass: Icon
        get() = _sandglass ?: Icon(R.drawable.design_ic_new_sandglass_m).also { _sandglass = it }

    @JvmStatic
    public val scissors_comb: Icon
        get() = _scissors_comb ?: Icon(R.drawable.design_ic_new_scissors_comb_m).also { _scissors_comb = it }

    @JvmStatic
    public val sea_palms: Icon
        get() = _sea_palms ?: Icon(R.drawable.design_ic_new_sea_palms_m).also { _sea_palms = it }

    @JvmStatic
    public val seat_checkmark: Icon
        get() = _seat_checkmark ?: Icon(R.drawable.design_ic_new_seat_checkmark_m).also { _seat_checkmark = it }

    @JvmStatic
    public val security_camera: Icon
        get() = _security_camera ?: Icon(R.drawable.design_ic_new_security_camera_m).also { _security_camera = it }

    @JvmStatic
    public val shield_arrow_left: Icon
        get() = _shield_arrow_left ?: Icon(R.drawable.design_ic_new_shield_arrow_left_m).also { _shield_arrow_left = it }

    @JvmStatic
    public val shield_checkmark: Icon
        get() = _shield_checkmark ?: Icon(R.drawable.design_ic_new_shield_checkmark_m).also { _shield_checkmark = it }

    @JvmStatic
    public val shield_lock: Icon
        get() = _shield_lock ?: Icon(R.drawable.design_ic_new_shield_lock_m).also { _shield_lock = it }

    @JvmStatic
    public val shield_plus: Icon
        get() = _shield_plus ?: Icon(R.drawable.design_ic_new_shield_plus_m).also { _shield_plus = it }

    @JvmStatic
    public val shield_star: Icon
        get() = _shield_star ?: Icon(R.drawable.design_ic_new_shield_star_m).also { _shield_star = it }

    @JvmStatic
    public val shower: Icon
        get() = _shower ?: Icon(R.drawable.design_ic_new_shower_m).also { _shower = it }

    /**
     * signal_fair, signal_good and signal_weak are three separate icons with three fields; nothing
     * here maps a signal level to one of them.
     */
    @JvmStatic
    public val signal_fair: Icon
        get() = _signal_fair ?: Icon(R.drawable.design_ic_new_signal_fair_m).also { _signal_fair = it }

    @JvmStatic
    public val signal_good: Icon
        get() = _signal_good ?: Icon(R.drawable.design_ic_new_signal_good_m).also { _signal_good = it }

    @JvmStatic
    public val signal_weak: Icon
        get() = _signal_weak ?: Icon(R.drawable.design_ic_new_signal_weak_m).also { _signal_weak = it }

    @JvmStatic
    public val sink: Icon
        get() = _sink ?: Icon(R.drawable.design_ic_new_sink_m).also { _sink = it }

    @JvmStatic
    public val skis_poles: Icon
        get() = _skis_poles ?: Icon(R.drawable.design_ic_new_skis_poles_m).also { _skis_poles = it }

    /**
     * The 1 and 3 in the slider names are part of the names; slider_1_outline and slider_3_outline
     * are separate icons.
     */
    @JvmStatic
    public val slider_1_outline: Icon
        get() = _slider_1_outline ?: Icon(R.drawable.design_ic_new_slider_1_outline_m).also { _slider_1_outline = it }

    @JvmStatic
    public val slider_3_outline: Icon
        get() = _slider_3_outline ?: Icon(R.drawable.design_ic_new_slider_3_outline_m).also { _slider_3_outline = it }

    @JvmStatic
    public val slippers: Icon
        get() = _slippers ?: Icon(R.drawable.design_ic_new_slippers_m).also { _slippers = it }

    @JvmStatic
    public val snowflake: Icon
        get() = _snowflake ?: Icon(R.drawable.design_ic_new_snowflake_m).also { _snowflake = it }

    /**
     * snowflake_slash is built from its own drawable and fills only _snowflake_slash.
     */
    @JvmStatic
    public val snowflake_slash: Icon
        get() = _snowflake_slash ?: Icon(R.drawable.design_ic_new_snowflake_slash_m).also { _snowflake_slash = it }

    @JvmStatic
    public val sofa: Icon
        get() = _sofa ?: Icon(R.drawable.design_ic_new_sofa_m).also { _sofa = it }

    @JvmStatic
    public val spatula_knife: Icon
        get() = _spatula_knife ?: Icon(R.drawable.design_ic_new_spatula_knife_m).also { _spatula_knife = it }

    @JvmStatic
    public val spray: Icon
        get() = _spray ?: Icon(R.drawable.design_ic_new_spray_m).also { _spray = it }

    @JvmStatic
    public val square_arrow_diagonal_outline: Icon
        get() = _square_arrow_diagonal_outline ?: Icon(R.drawable.design_ic_new_square_arrow_diagonal_outline_m).also { _square_arrow_diagonal_outline = it }

    @JvmStatic
    public val square_arrow_up_outline: Icon
        get() = _square_arrow_up_outline ?: Icon(R.drawable.design_ic_new_square_arrow_up_outline_m).also { _square_arrow_up_outline = it }

    @JvmStatic
    public val square_stack_outline: Icon
        get() = _square_stack_outline ?: Icon(R.drawable.design_ic_new_square_stack_outline_m).also { _square_stack_outline = it }

    /**
     * The stairs names differ by direction and by the arrow suffix; each of the three resolves its
     * own _outline drawable and fills its own field.
     */
    @JvmStatic
    public val stairs_down_arrow_right_outline: Icon
        get() = _stairs_down_arrow_right_outline ?: Icon(R.drawable.design_ic_new_stairs_down_arrow_right_outline_m).also { _stairs_down_arrow_right_outline = it }

    @JvmStatic
    public val stairs_down_outline: Icon
        get() = _stairs_down_outline ?: Icon(R.drawable.design_ic_new_stairs_down_outline_m).also { _stairs_down_outline = it }

    @JvmStatic
    public val stairs_up_arrow_right_outline: Icon
        get() = _stairs_up_arrow_right_outline ?: Icon(R.drawable.design_ic_new_stairs_up_arrow_right_outline_m).also { _stairs_up_arrow_right_outline = it }

    @JvmStatic
    public val star: Icon
        get() = _star ?: Icon(R.drawable.design_ic_new_star_m).also { _star = it }

    @JvmStatic
    public val star_line_horizontal: Icon
        get() = _star_line_horizontal ?: Icon(R.drawable.design_ic_new_star_line_horizontal_m).also { _star_line_horizontal = it }

    @JvmStatic
    public val star_outline: Icon
        get() = _star_outline ?: Icon(R.drawable.design_ic_new_star_outline_m).also { _star_outline = it }

    @JvmStatic
    public val star_slant_left: Icon
        get() = _star_slant_left ?: Icon(R.drawable.design_ic_new_star_slant_left_m).also { _star_slant_left = it }

    /**
     * stars is a separate icon from star, star_outline and the other star_ entries, sorted after
     * them because the underscore is below s.
     */
    @JvmStatic
    public val stars: Icon
        get() = _stars ?: Icon(R.drawable.design_ic_new_stars_m).also { _stars = it }

    /**
     * stop is built like any other icon here; its getter has no connection to the bus_stop slot.
     */
    @JvmStatic
    public val stop: Icon
        get() = _stop ?: Icon(R.drawable.design_ic_new_stop_m).also { _stop = it }

    @JvmStatic
    public val stove: Icon
        get() = _stove ?: Icon(R.drawable.design_ic_new_stove_m).also { _stove = it }

    /**
     * suitcase is the first of eight suitcase icons; each suitcase_ getter resolves its own id,
     * so, for example, suitcase_tape never reads _suitcase.
     */
    @JvmStatic
    public val suitcase: Icon
        get() = _suitcase ?: Icon(R.drawable.design_ic_new_suitcase_m).also { _suitcase = it }

    @JvmStatic
    public val suitcase_arrow_double_diagonal: Icon
        get() = _suitcase_arrow_double_diagonal ?: Icon(R.drawable.design_ic_new_suitcase_arrow_double_diagonal_m).also { _suitcase_arrow_double_diagonal = it }

    @JvmStatic
    public val suitcase_arrow_right: Icon
        get() = _suitcase_arrow_right ?: Icon(R.drawable.design_ic_new_suitcase_arrow_right_m).also { _suitcase_arrow_right = it }

    @JvmStatic
    public val suitcase_question_mark: Icon
        get() = _suitcase_question_mark ?: Icon(R.drawable.design_ic_new_suitcase_question_mark_m).also { _suitcase_question_mark = it }

    @JvmStatic
    public val suitcase_slash: Icon
        get() = _suitcase_slash ?: Icon(R.drawable.design_ic_new_suitcase_slash_m).also { _suitcase_slash = it }

    @JvmStatic
    public val suitcase_stickers: Icon
        get() = _suitcase_stickers ?: Icon(R.drawable.design_ic_new_suitcase_stickers_m).also { _suitcase_stickers = it }

    /**
     * Trace: the first read of suitcase_stickers_ruler builds
     * Icon(R.drawable.design_ic_new_suitcase_stickers_ruler_m) and stores it; suitcase_stickers
     * stays null until it is read on its own.
     */
    @JvmStatic
    public val suitcase_stickers_ruler: Icon
        get() = _suitcase_stickers_ruler ?: Icon(R.drawable.design_ic_new_suitcase_stickers_ruler_m).also { _suitcase_stickers_ruler = it }

    @JvmStatic
    public val suitcase_tape: Icon
        get() = _suitcase_tape ?: Icon(R.drawable.design_ic_new_suitcase_tape_m).also { _suitcase_tape = it }

    @JvmStatic
    public val surfer: Icon
        get() = _surfer ?: Icon(R.drawable.design_ic_new_surfer_m).also { _surfer = it }

    @JvmStatic
    public val swimming_pool: Icon
        get() = _swimming_pool ?: Icon(R.drawable.design_ic_new_swimming_pool_m).also { _swimming_pool = it }

    @JvmStatic
    public val system_window_stack_outline: Icon
        get() = _system_window_stack_outline ?: Icon(R.drawable.design_ic_new_system_window_stack_outline_m).also { _system_window_stack_outline = it }

    /**
     * t_shirt_hanger keeps the underscore after t in the property, the field and the drawable id;
     * Java sees it as getT_shirt_hanger().
     */
    @JvmStatic
    public val t_shirt_hanger: Icon
        get() = _t_shirt_hanger ?: Icon(R.drawable.design_ic_new_t_shirt_hanger_m).also { _t_shirt_hanger = it }

    @JvmStatic
    public val table_bell: Icon
        get() = _table_bell ?: Icon(R.drawable.design_ic_new_table_bell_m).also { _table_bell = it }

    @JvmStatic
    public val tag: Icon
        get() = _tag ?: Icon(R.drawable.design_ic_new_tag_m).also { _tag = it }

    @JvmStatic
    public val taxi: Icon
        get() = _taxi ?: Icon(R.drawable.design_ic_new_taxi_m).also { _taxi = it }

    /**
     * The thumb getters come as filled and outline pairs for down and up, four fields in all, each
     * filled once by its own getter.
     */
    @JvmStatic
    public val thumb_down: Icon
        get() = _thumb_down ?: Icon(R.drawable.design_ic_new_thumb_down_m).also { _thumb_down = it }

    @JvmStatic
    public val thumb_down_outline: Icon
        get() = _thumb_down_outline ?: Icon(R.drawable.design_ic_new_thumb_down_outline_m).also { _thumb_down_outline = it }

    @JvmStatic
    public val thumb_up: Icon
        get() = _thumb_up ?: Icon(R.drawable.design_ic_new_thumb_up_m).also { _thumb_up = it }

    @JvmStatic
    public val thumb_up_outline: Icon
        get() = _thumb_up_outline ?: Icon(R.drawable.design_ic_new_thumb_up_outline_m).also { _thumb_up_outline = it }

    @JvmStatic
    public val ticket_flash: Icon
        get() = _ticket_flash ?: Icon(R.drawable.design_ic_new_ticket_flash_m).also { _ticket_flash = it }

    @JvmStatic
    public val ticket_star: Icon
        get() = _ticket_star ?: Icon(R.drawable.design_ic_new_ticket_star_m).also { _ticket_star = it }

    /**
     * tickets, tickets_arrow and tickets_arrow_slash are three drawables, with ticket_flash and
     * ticket_star sorted before them because ticket_ is shorter than tickets.
     */
    @JvmStatic
    public val tickets: Icon
        get() = _tickets ?: Icon(R.drawable.design_ic_new_tickets_m).also { _tickets = it }

    @JvmStatic
    public val tickets_arrow: Icon
        get() = _tickets_arrow ?: Icon(R.drawable.design_ic_new_tickets_arrow_m).also { _tickets_arrow = it }

    @JvmStatic
    public val tickets_arrow_slash: Icon
        get() = _tickets_arrow_slash ?: Icon(R.drawable.design_ic_new_tickets_arrow_slash_m).also { _tickets_arrow_slash = it }

    @JvmStatic
    public val timetable: Icon
        get() = _timetable ?: Icon(R.drawable.design_ic_new_timetable_m).also { _timetable = it }

    /**
     * toilet, toilet_leaf and wc are three separate icons with their own ids; none aliases
     * another.
     */
    @JvmStatic
    public val toilet: Icon
        get() = _toilet ?: Icon(R.drawable.design_ic_new_toilet_m).also { _toilet = it }

    @JvmStatic
    public val toilet_leaf: Icon
        get() = _toilet_leaf ?: Icon(R.drawable.design_ic_new_toilet_leaf_m).also { _toilet_leaf = it }

    @JvmStatic
    public val tooth: Icon
        get() = _tooth ?: Icon(R.drawable.design_ic_new_tooth_m).also { _tooth = it }

    @JvmStatic
    public val toothbrush: Icon
        get() = _toothbrush ?: Icon(R.drawable.design_ic_new_toothbrush_m).also { _toothbrush = it }

    @JvmStatic
    public val towel: Icon
        get() = _towel ?: Icon(R.drawable.design_ic_new_towel_m).also { _towel = it }

    @JvmStatic
    public val toy_horse: Icon
        get() = _toy_horse ?: Icon(R.drawable.design_ic_new_toy_horse_m).also { _toy_horse = it }

    /**
     * train and train_tunnel are separate slots; etrain and railway_station are elsewhere in the
     * order and are built from their own drawables.
     */
    @JvmStatic
    public val train: Icon
        get() = _train ?: Icon(R.drawable.design_ic_new_train_m).also { _train = it }

    @JvmStatic
    public val train_tunnel: Icon
        get() = _train_tunnel ?: Icon(R.drawable.design_ic_new_train_tunnel_m).also { _train_tunnel = it }

    @JvmStatic
    public val transit: Icon
        get() = _transit ?: Icon(R.drawable.design_ic_new_transit_m).also { _transit = it }

    @JvmStatic
    public val transmission: Icon
        get() = _transmission ?: Icon(R.drawable.design_ic_new_transmission_m).also { _transmission = it }

    @JvmStatic
    public val trash_can: Icon
        get() = _trash_can ?: Icon(R.drawable.design_ic_new_trash_can_m).also { _trash_can = it }

    @JvmStatic
    public val trees: Icon
        get() = _trees ?: Icon(R.drawable.design_ic_new_trees_m).also { _trees = it }

    /**
     * tutupoints, like every name here, is used as it stands for the property, the field and the
     * drawable id design_ic_new_tutupoints_m.
     */
    @JvmStatic
    public val tutupoints: Icon
        get() = _tutupoints ?: Icon(R.drawable.design_ic_new_tutupoints_m).also { _tutupoints = it }

    @JvmStatic
    public val tv: Icon
        get() = _tv ?: Icon(R.drawable.design_ic_new_tv_m).also { _tv = it }

    @JvmStatic
    public val virus: Icon
        get() = _virus ?: Icon(R.drawable.design_ic_new_virus_m).also { _virus = it }

    @JvmStatic
    public val wardrobe: Icon
        get() = _wardrobe ?: Icon(R.drawable.design_ic_new_wardrobe_m).also { _wardrobe = it }

    @JvmStatic
    public val washer: Icon
        get() = _washer ?: Icon(R.drawable.design_ic_new_washer_m).also { _washer = it }

    @JvmStatic
    public val wc: Icon
        get() = _wc ?: Icon(R.drawable.design_ic_new_wc_m).also { _wc = it }

    @JvmStatic
    public val wifi: Icon
        get() = _wifi ?: Icon(R.drawable.design_ic_new_wifi_m).also { _wifi = it }

    /**
     * wifi_slash is built from its own drawable, so a screen that shows both states holds two
     * cached Icon objects once each has been read.
     */
    @JvmStatic
    public val wifi_slash: Icon
        get() = _wifi_slash ?: Icon(R.drawable.design_ic_new_wifi_slash_m).also { _wifi_slash = it }

    @JvmStatic
    public val window: Icon
        get() = _window ?: Icon(R.drawable.design_ic_new_window_m).also { _window = it }

    @JvmStatic
    public val window_blind: Icon
        get() = _window_blind ?: Icon(R.drawable.design_ic_new_window_blind_m).also { _window_blind = it }

    /**
     * The last getter; window, window_blind and window_slash are three icons with three fields,
     * and a new icon sorting after window_slash would be added below this one.
     */
    @JvmStatic
    public val window_slash: Icon
        get() = _window_slash ?: Icon(R.drawable.design_ic_new_window_slash_m).also { _window_slash = it }
}
